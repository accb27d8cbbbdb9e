/*
 * Supplies the keywords to hide, which a masker may read repeatedly.
 */
package com.ui.masking;

import java.util.Collection;

public interface ClientDataProvider {
    Collection<String> getSensitiveKeywords();
}
