package com.valbetra.admin.server.helper;

import com.google.common.base.Splitter;
import com.google.inject.Singleton;

import java.util.List;

/**
 * Splits a comma separated text into its trimmed, non-empty items.
 */
@Singleton
public class CommaStringSplitterTrimmer {

    private static final Splitter COMMA_SPLITTER = Splitter.on(',').trimResults().omitEmptyStrings();

    /**
     * @return the items of the text, e.g. [a, b] for " a, b ,"; an empty list for null or blank text
     */
    public List<String> split(final String commaSeparatedText) {
        return commaSeparatedText == null ? List.of() : COMMA_SPLITTER.splitToList(commaSeparatedText);
    }
}
