package com.valbetra.core.shared.helper;

/**
 * Helpers for {@link com.valbetra.core.shared.data.DataField} columns.
 */
public final class DataFieldUtils {

    /**
     * Starts the name of every custom field value column; the custom field's key follows it. The colon keeps it apart
     * from the native columns, which are named by enum constants.
     */
    public static final String CUSTOM_FIELD_VALUE_COLUMN_PREFIX = "CUSTOM_FIELD:";

    private DataFieldUtils() {
    }

    /**
     * @return true when the column name is that of a custom field value, false for a native column
     */
    public static boolean isCustomFieldValueColumn(String column) {
        return column != null && column.startsWith(CUSTOM_FIELD_VALUE_COLUMN_PREFIX);
    }
}
