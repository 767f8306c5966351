package com.valbetra.core.server.data;

import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataFieldType;
import com.valbetra.core.shared.data.DataFieldWrapper;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.DisplayingCapabilities;
import com.valbetra.core.shared.data.FilteringCapabilities;
import com.valbetra.core.shared.data.SortingCapabilities;
import com.valbetra.core.shared.model.ValbetraFeature;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composite data field for grouping 2 data fields together. E.g. repayment and balance.
 *
 * In calculated view: Represents two fields in one. Both parts of the field are either sortable / filterable or unsortable / unfilterable.
 * In most cases both parts have the same sorting / filtering capabilities. If you get a different value from {@link #getSortingCapabilities()}
 * or {@link #getFilteringCapabilities()} than expected it could mean you are working with one field only (that value comes from this first field).
 *
 * <strong>NOTE:</strong>This dataField is used only on the bean output layer. This means that this dataField should be used only
 * for DataItem beans, returned by the server in its response to UI. Datastore query AST building always encounters
 * {@link DataFieldWrapper} instances instead.
 */
public class ComposedDataField implements DataField, Serializable {

    /** SerialVersionUID for serialization */
    private static final long serialVersionUID   = -5789634830621741224L;
    /** Number of data fields wrapped inside this composed data field */
    private static final int  WRAPPED_DATA_FIELDS_SIZE = 2;

    /** Type of composition */
    private DataItemType      dataItemType;
    /** List of all inner {@link DataFieldWrapper}s */
    private List<DataFieldWrapper> dataFieldList;
    /** {@link ValbetraFeature}s required by this composed data field */
    private List<ValbetraFeature> features;

    /**
     * This is where the {@link DataFieldWrapper}s that are modeling the 2 columns that are composed into this composite
     * data field are declared. Validates that both DataFieldWrapper internal data fields are of the same type.
     */
    public static class Builder {

        private DataItemType dataItemType;
        /**
         * LinkedHashMap keeps insertion order, so the first field added becomes index 0 of the
         * built list, and that entry supplies getDataType, getDataFieldType and the first sorting
         * capability. Keys are item types, so adding a second field with the same type replaces
         * the first.
         */
        private Map<DataItemType, DataField> mappedDataFields = new LinkedHashMap<>();
        private List<ValbetraFeature> features;

        public Builder withDataItemType(DataItemType composedType) {
            this.dataItemType = composedType;
            return this;
        }

        /**
         * {@link ValbetraFeature}s that the current composed datafield requires to be enabled in order to be used in a
         * valbetra system.
         */
        public Builder withFeatures(List<ValbetraFeature> features) {
            this.features = features;
            return this;
        }

        /**
         * The type is the map key: two calls with the same type leave one entry, and build then
         * fails because exactly two entries are required.
         */
        public Builder withDataField(DataField dataField, DataItemType dataFieldType) {
            this.mappedDataFields.put(dataFieldType, dataField);
            return this;
        }

        public ComposedDataField build() {
            validate();
            ComposedDataField result = new ComposedDataField(this.dataItemType);
            result.features = this.features;
            for(Map.Entry<DataItemType, DataField> entry : mappedDataFields.entrySet()) {
                DataItemType dataItemType = entry.getKey();
                DataField dataField = entry.getValue();
                // True only when the runtime class is DataFieldWrapper itself or one of its
                // supertypes; such a field is added as is and keeps its own item type instead of
                // the map key.
                if(dataField.getClass().isAssignableFrom(DataFieldWrapper.class)) {
                    // Do not wrap the data field if it currently is a data field wrapper
                    // Useful when composing together simple data fields and composed data fields.
                    result.dataFieldList.add((DataFieldWrapper) dataField);
                } else {
                    // Otherwise wrap it so you can unambiguously identify it later
                    result.dataFieldList.add(new DataFieldWrapper(dataField, dataItemType));
                }
            }

            return result;
        }

        public boolean canBeBuilt() {
            // Exactly two distinct item types are required; one or three entries both return
            // false.
            return dataItemType != null && mappedDataFields != null && mappedDataFields.size() == WRAPPED_DATA_FIELDS_SIZE;
        }

        /*
         * Also validate that we have the correct number of columns and correct types for each column.
         */
        private void validate() {
            // Thrown for a missing composed type or any field count other than two, not only for
            // too few fields.
            if (!canBeBuilt()) {
                throw new IllegalStateException("Not enough data to construct the composed data field.");
            }

            // Validates that all DataFields have the same datatype, if that wont be the case, the sorting will fail.
            String key = null;
            DataType dataType = null;
            // Each field is compared with the first one, so both must have an equal toString and
            // an equal DataType.
            for (DataField entry : mappedDataFields.values()) {
                if(key == null) {
                    key = entry.toString();
                } else {
                    if(!key.equals(entry.toString())) {
                        throw new IllegalStateException("Different columns in composed data field");
                    }
                }
                if (dataType == null) {
                    dataType = entry.getDataType();
                } else if (!dataType.equals(entry.getDataType())) {
                    throw new IllegalStateException("Different column data types in composed data field");
                }
            }
        }
    }

    /** Hide the constructor, we want unified construction */
    private ComposedDataField(DataItemType dataItemType) {
        this.dataItemType = dataItemType;
        this.dataFieldList = new ArrayList<>(WRAPPED_DATA_FIELDS_SIZE);
    }

    @Override
    public List<ValbetraFeature> getFeatures() { return this.features; }

    @Override
    public DataItemType getDataItemType() {
        return this.dataItemType;
    }

    @Override
    public DataType getDataType() {
        // Index 0 always exists after build, because build requires two fields.
        return dataFieldList.get(0).getDataType();
    }

    @Override
    public DataFieldType getDataFieldType() {
        return dataFieldList.get(0).getDataFieldType();
    }

    @Override
    public DisplayingCapabilities getDisplayingCapabilities() {
        // No decimal formatting for a composed data field
        return null;
    }

    @Override
    public SortingCapabilities getSortingCapabilities() {
        // Returns UNSORTABLE if the first field is unsortable. Otherwise returns the first
        // capability that differs from the first field's, or the shared value. Example: SORTABLE
        // then UNSORTABLE gives UNSORTABLE.
        SortingCapabilities capabilities = dataFieldList.get(0).getSortingCapabilities();

        // First try to get the sortable capabilities from the first element.
        if (capabilities == SortingCapabilities.UNSORTABLE) {
            return capabilities;
        }

        // If indeed first one is SORTABLE, check if the rest of them are sortable too
        for (int idx = 1; idx < dataFieldList.size(); ++idx) {
            DataFieldWrapper currentDataField = dataFieldList.get(idx);
            if (capabilities != currentDataField.getSortingCapabilities()) {
                return currentDataField.getSortingCapabilities();
            }
        }

        return capabilities;
    }

    @Override
    public FilteringCapabilities getFilteringCapabilities() {
        // Filtering capabilities are not applicable to a composed data field
        return null;
    }

    @Override
    public DataField getLinkedDataField() {
        // For any inner dataField that is a DataFieldWrapper, get the linked data field and wrap it again
        Builder builder = new Builder().withDataItemType(this.dataItemType);
        // Fields without a linked counterpart are skipped, and each linked field is keyed by its
        // own item type. Fewer than two distinct types gives null rather than an exception, but
        // build can still throw if the two linked fields differ in toString or data type.
        for(DataFieldWrapper field : dataFieldList) {
            DataField linkedDataField = field.getLinkedDataField();
            if (linkedDataField != null) {
                builder.withDataField(linkedDataField, linkedDataField.getDataItemType());
            }
        }

        if(builder.canBeBuilt()) {
            return builder.build();
        }

        return null;
    }

    @Override
    public DataField getDataStoreField() {
        // For any inner dataField that is a DataFieldWrapper, get the linked data store field and wrap it again
        Builder builder = new Builder().withDataItemType(this.dataItemType);
        // Same rules as getLinkedDataField: null when fewer than two store fields with distinct
        // item types remain.
        for(DataFieldWrapper field : dataFieldList) {
            DataField storeDataField = field.getDataStoreField();
            if (storeDataField != null) {
                builder.withDataField(storeDataField, storeDataField.getDataItemType());
            }
        }

        if(builder.canBeBuilt()) {
            return builder.build();
        }

        return null;
    }


    /*
     * Helper methods
     */

    /**
     * The underlying composed data fields and their corresponding data item type.
     *
     * @return The list of wrappers
     */
    public List<DataFieldWrapper> getDataFieldList() {
        // The view is read-only; callers cannot add or remove wrappers through it.
        return Collections.unmodifiableList(dataFieldList);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for(DataFieldWrapper fieldWrapper : dataFieldList) {
            builder.append(fieldWrapper.toString());
            // Each wrapper is followed by a space, so two wrappers A and B give "A B " with a
            // trailing space.
            builder.append(" ");
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 71;
        int result = 1;
        for(DataField field : dataFieldList) {
            // Summed, so the order of the wrappers is ignored, as in equals.
            result += (field == null) ? 0 : field.hashCode();
        }
        result = prime * result + ((dataItemType == null) ? 0 : dataItemType.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }

        ComposedDataField other = (ComposedDataField) obj;
        if (dataFieldList == null) {
            if (other.dataFieldList != null) {
                return false;
            }
        } else if (dataItemType != other.dataItemType || dataFieldList.size() != other.dataFieldList.size()) {
            return false;
        } else {
            // Order is ignored: two lists of equal size whose union is still that size hold the
            // same wrappers, provided neither list holds duplicates.
            Set<DataField> set = new HashSet<>(dataFieldList);
            set.addAll(other.dataFieldList);
            if(set.size() != dataFieldList.size()) {
                return false;
            }
        }
        return true;
    }
}
