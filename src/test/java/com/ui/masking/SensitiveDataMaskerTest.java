/*
 * Checks that regex hits become **static-hidden**, keyword hits become **dynamic-hidden**, and
 * other text stays intact.
 */
package com.ui.masking;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SensitiveDataMaskerTest {
    /**
     * The provider lambda captures this mutable list, so a test can add keywords after the masker
     * is built.
     */
    private final List<String> keywords = new ArrayList<>();
    private final SensitiveDataMasker masker = new SensitiveDataMasker(() -> keywords);

    @Test
    public void masksStaticPatterns() {
        assertEquals("mail **static-hidden**, card **static-hidden**, call **static-hidden**",
                masker.sanitize("mail jane.doe@example.com, card 4111 1111 1111 1111, call +44 20 7946 0958"));
    }

    @Test
    public void eachPatternFormIsMaskedAndOrdinaryNumbersStay() {
        for (String hit : new String[] {"ops+alerts@mail.example.org", "4111111111111111",
                "4111-1111-1111-1111", "+1-202-555-0143"}) {
            assertEquals("x **static-hidden** y", masker.sanitize("x " + hit + " y"));
        }
        // Short numbers, dates and times match no pattern, so they pass through unchanged.
        assertEquals("order 12345 on 2026-12-15 at 10:30", masker.sanitize("order 12345 on 2026-12-15 at 10:30"));
    }

    @Test
    public void masksOverlappingKeywords() {
        keywords.addAll(List.of("Acme", "Acme Corp"));
        // Acme Corp yields one marker rather than a marker followed by Corp, so the longer
        // overlapping keyword wins.
        assertEquals("order for **dynamic-hidden** from **dynamic-hidden**",
                masker.sanitize("order for Acme Corp from Acme"));
    }

    @Test
    public void keywordsAreReadOnEachCall() {
        // Nothing is masked until Bob is added, which shows the provider is queried on each call.
        assertEquals("pay Bob", masker.sanitize("pay Bob"));
        keywords.add("Bob");
        assertEquals("pay **dynamic-hidden**", masker.sanitize("pay Bob"));
    }
}
