package com.valbetra.core.shared.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * One row of a data item type: the values of its columns and of its custom fields.
 */
public abstract class DataItem implements Serializable {

    private static final long serialVersionUID = -2334455627807125411L;

    private DataItemType dataItemType;
    private Map<DataField, Object> values = new HashMap<>();
    private Map<String, Object> customFieldValues = new HashMap<>();

    protected DataItem(DataItemType dataItemType) {
        this.dataItemType = dataItemType;
    }

    /**
     * Sets the value of a column.
     *
     * @param column the {@link DataField} of the column
     * @param value its value
     */
    public void put(Object column, Object value) {
        values.put((DataField) column, value);
    }

    public void putCustomFieldValue(String customFieldColumn, Object value) {
        customFieldValues.put(customFieldColumn, value);
    }

    public Object getValue(DataField column) {
        return values.get(column);
    }

    /**
     * @return the encoded key of the entity this row shows
     */
    public abstract String getEncodedKey();
}
