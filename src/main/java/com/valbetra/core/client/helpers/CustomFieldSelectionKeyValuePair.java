package com.valbetra.core.client.helpers;

/**
 * The key of a chosen custom field option with its value.
 */
public class CustomFieldSelectionKeyValuePair {

    private final String key;
    private final String value;

    public CustomFieldSelectionKeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
