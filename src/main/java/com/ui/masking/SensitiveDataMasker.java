/*
 * Masks sensitive text in two passes: each SensitivePattern regex, in declaration order, replaces
 * its matches with a static marker, then the keywords from ClientDataProvider are found in that
 * result and replaced with a dynamic marker.
 */
package com.ui.masking;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ahocorasick.trie.Emit;
import org.ahocorasick.trie.Trie;

public class SensitiveDataMasker {

    private final ClientDataProvider clientDataProvider;

    public SensitiveDataMasker(ClientDataProvider clientDataProvider) {
        this.clientDataProvider = clientDataProvider;
    }

    public String sanitize(String message) {
        return maskKeywordHits(maskPatternMatches(message));
    }

    private String maskPatternMatches(String message) {
        String maskedMessage = message;
        for (SensitivePattern sensitivePattern : SensitivePattern.values()) {
            StringBuilder maskedText = new StringBuilder();
            Pattern pattern = sensitivePattern.pattern();
            Matcher matcher = pattern.matcher(maskedMessage);
            while (matcher.find()) {
                // A find() hit is replaced only if it also matches the pattern in full on its own,
                // since anchors or lookarounds can behave differently outside the surrounding
                // text; skipped hits are copied through unchanged.
                if (pattern.matcher(matcher.group()).matches()) {
                    matcher.appendReplacement(maskedText, STATIC_HIDDEN);
                }
            }
            matcher.appendTail(maskedText);
            maskedMessage = maskedText.toString();
        }
        return maskedMessage;
    }

    private String maskKeywordHits(String message) {
        // The trie is rebuilt on every call, so the current keyword list is used; ignoreOverlaps
        // keeps the emits from overlapping, so lastIndex never moves backward.
        Trie trie = Trie.builder().addKeywords(clientDataProvider.getSensitiveKeywords()).ignoreOverlaps().build();
        StringBuilder sanitizedText = new StringBuilder();
        int lastIndex = 0;
        for (Emit emit : trie.parseText(message)) {
            // For keyword "abc" in "xabcy", the emit spans 1 to 3, so "x" and the marker are
            // appended and lastIndex becomes 4.
            sanitizedText.append(message, lastIndex, emit.getStart()).append(DYNAMIC_HIDDEN);
            // Emit end index is inclusive
            lastIndex = emit.getEnd() + 1;
        }
        sanitizedText.append(message, lastIndex, message.length());
        return sanitizedText.toString();
    }

    private static final String DYNAMIC_HIDDEN = "**dynamic-hidden**";
    private static final String STATIC_HIDDEN = "**static-hidden**";
}
