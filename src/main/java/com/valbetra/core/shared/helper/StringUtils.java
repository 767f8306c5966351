package com.valbetra.core.shared.helper;

/**
 * String helpers usable on both client and server.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return true when the value is null or ""
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
