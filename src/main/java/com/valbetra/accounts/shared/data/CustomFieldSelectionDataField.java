/*
 * Describes the single field of a custom field selection item to the shared data layer: an encoded
 * key that is hidden, unsortable and unfilterable. Its settings are fixed through the constructors
 * and returned by plain getters, while item type, field type and data-store field are fixed values
 * whatever the constant.
 */
package com.valbetra.accounts.shared.data;

import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataFieldType;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.DisplayingCapabilities;
import com.valbetra.core.shared.data.FilteringCapabilities;
import com.valbetra.core.shared.data.SortingCapabilities;
import com.valbetra.core.shared.model.ValbetraFeature;

import java.util.List;

public enum CustomFieldSelectionDataField implements DataField {

    /**
     * The only constant, built with the four-argument constructor, so its linked field is null.
     */
    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE);

    private final DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities    sortingCapabilities;
    private final FilteringCapabilities  filteringCapabilities;
    private final DataField          linkedDataField;
    private List<ValbetraFeature>       features;

    /**
     * Forwards with a null link; the five-argument form accepts any DataField, not only constants
     * of this enum.
     */
    CustomFieldSelectionDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    CustomFieldSelectionDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities,
            final DataField linkedDataField) {
        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    @Override
    public DataType getDataType() {
        return columnType;
    }

    @Override
    public DataItemType getDataItemType() {
        return DataItemType.CUSTOM_FIELD_SELECTION;
    }

    /**
     * Reports CUSTOM, unlike GLJournalEntryDataField, CustomPredefinedFeeDataField and
     * IndexRateDataField, which report NATIVE.
     */
    @Override
    public DataFieldType getDataFieldType() {
        return DataFieldType.CUSTOM;
    }

    @Override
    public DisplayingCapabilities getDisplayingCapabilities() {
        return displayingCapabilities;
    }

    @Override
    public SortingCapabilities getSortingCapabilities() {
        return sortingCapabilities;
    }

    @Override
    public FilteringCapabilities getFilteringCapabilities() {
        return filteringCapabilities;
    }

    @Override
    public DataField getLinkedDataField() {
        return linkedDataField;
    }

    /**
     * Always null, so no separate stored field backs ENCODED_KEY.
     */
    @Override
    public DataField getDataStoreField() {
        return null;
    }

    @Override
    public List<ValbetraFeature> getFeatures() {
        return features;
    }
}
