/*
 * Masks each standard-input line, treating the command-line arguments as keywords, and prints the
 * result.
 */
import com.ui.masking.SensitiveDataMasker;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class Mask {
    public static void main(String[] args) throws Exception {
        // The supplier returns the same fixed argument list on every call.
        SensitiveDataMasker masker = new SensitiveDataMasker(() -> List.of(args));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println(masker.sanitize(line));
        }
    }
}
