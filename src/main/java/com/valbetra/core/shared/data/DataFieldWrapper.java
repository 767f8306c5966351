package com.valbetra.core.shared.data;

import com.valbetra.core.shared.model.ValbetraFeature;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * One column under the data item type it is composed for, so that two same-named columns of different item types can
 * be told apart. It answers for the wrapped column, except for the item type, which is the wrapping one.
 */
public class DataFieldWrapper implements DataField, Serializable {

    private static final long serialVersionUID = 4087165343310917532L;

    private final DataField dataField;
    private final DataItemType dataItemType;

    public DataFieldWrapper(DataField dataField, DataItemType dataItemType) {
        this.dataField = dataField;
        this.dataItemType = dataItemType;
    }

    @Override
    public DataType getDataType() {
        return dataField.getDataType();
    }

    @Override
    public DataItemType getDataItemType() {
        return dataItemType;
    }

    @Override
    public DataFieldType getDataFieldType() {
        return dataField.getDataFieldType();
    }

    @Override
    public DisplayingCapabilities getDisplayingCapabilities() {
        return dataField.getDisplayingCapabilities();
    }

    @Override
    public SortingCapabilities getSortingCapabilities() {
        return dataField.getSortingCapabilities();
    }

    @Override
    public FilteringCapabilities getFilteringCapabilities() {
        return dataField.getFilteringCapabilities();
    }

    /**
     * @return the wrapped column's linked column, wrapped under the same item type, or null
     */
    @Override
    public DataField getLinkedDataField() {
        return wrap(dataField.getLinkedDataField());
    }

    /**
     * @return the wrapped column's data store column, wrapped under the same item type, or null
     */
    @Override
    public DataField getDataStoreField() {
        return wrap(dataField.getDataStoreField());
    }

    @Override
    public List<ValbetraFeature> getFeatures() {
        return dataField.getFeatures();
    }

    private DataFieldWrapper wrap(DataField field) {
        return field == null ? null : new DataFieldWrapper(field, dataItemType);
    }

    @Override
    public String toString() {
        return dataField.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(dataField, dataItemType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DataFieldWrapper other = (DataFieldWrapper) obj;
        return Objects.equals(dataField, other.dataField) && dataItemType == other.dataItemType;
    }
}
