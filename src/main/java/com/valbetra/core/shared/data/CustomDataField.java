package com.valbetra.core.shared.data;

import com.valbetra.core.shared.helper.DataFieldUtils;
import com.valbetra.core.shared.model.CustomField;
import com.valbetra.core.shared.model.ValbetraFeature;

import java.io.Serializable;
import java.util.List;

/**
 * The column of one custom field's values. Two of them are equal when they are for the same field, so a new one can
 * look up a field's value in a map of column values.
 */
public class CustomDataField implements DataField, Serializable {

    private static final long serialVersionUID = 1L;

    private final CustomField customField;

    public CustomDataField(CustomField customField) {
        this.customField = customField;
    }

    @Override
    public DataType getDataType() {
        return customField.getDataType();
    }

    @Override
    public DataItemType getDataItemType() {
        return customField.getType().getDataItemType();
    }

    @Override
    public DataFieldType getDataFieldType() {
        return DataFieldType.CUSTOM;
    }

    @Override
    public DisplayingCapabilities getDisplayingCapabilities() {
        return DisplayingCapabilities.DISPLAYABLE;
    }

    @Override
    public SortingCapabilities getSortingCapabilities() {
        return SortingCapabilities.SORTABLE;
    }

    @Override
    public FilteringCapabilities getFilteringCapabilities() {
        return FilteringCapabilities.FILTERABLE;
    }

    @Override
    public DataField getLinkedDataField() {
        return null;
    }

    @Override
    public DataField getDataStoreField() {
        return null;
    }

    @Override
    public List<ValbetraFeature> getFeatures() {
        return null;
    }

    /**
     * @return the custom field value column name of the field
     */
    @Override
    public String toString() {
        return DataFieldUtils.CUSTOM_FIELD_VALUE_COLUMN_PREFIX + customField.getEncodedKey();
    }

    @Override
    public int hashCode() {
        return customField.getEncodedKey().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return customField.getEncodedKey().equals(((CustomDataField) obj).customField.getEncodedKey());
    }
}
