/*
 * Holds fixed regexes for emails, cards and plus-prefixed phone numbers, each compiled once when
 * the enum loads.
 */
package com.ui.masking;

import java.util.regex.Pattern;

public enum SensitivePattern {
    EMAIL("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+"),
    /**
     * Matches sixteen digits in groups of four, with an optional space or hyphen between groups.
     */
    CARD_NUMBER("\\b\\d{4}([ -]?\\d{4}){3}\\b"),
    PHONE_NUMBER("\\+\\d{1,3}([ -]?\\d{2,4}){2,4}\\b");

    private final Pattern pattern;

    SensitivePattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public Pattern pattern() {
        return pattern;
    }
}
