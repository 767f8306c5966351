package com.valbetra.core.shared.data;

import com.valbetra.core.shared.model.ValbetraFeature;

import java.util.List;

/**
 * Describes one column of a data item: its type, the item type it belongs to and what can be done with it.
 */
public interface DataField {

    DataType getDataType();

    DataItemType getDataItemType();

    DataFieldType getDataFieldType();

    DisplayingCapabilities getDisplayingCapabilities();

    SortingCapabilities getSortingCapabilities();

    FilteringCapabilities getFilteringCapabilities();

    /**
     * @return the column this one is linked to (e.g. a name column linked to its key), or null
     */
    DataField getLinkedDataField();

    /**
     * @return the column that stores this one's value, or null when it is stored under its own name
     */
    DataField getDataStoreField();

    /**
     * @return the features that must be enabled for this column to be used, or null
     */
    List<ValbetraFeature> getFeatures();
}
