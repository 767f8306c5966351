package com.valbetra.core.shared.data;

/**
 * Whether a {@link DataField} is one of the product's own columns or a custom field.
 */
public enum DataFieldType {
    NATIVE,
    CUSTOM
}
