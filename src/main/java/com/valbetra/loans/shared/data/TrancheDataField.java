/*
 * Describes each column of a tranche item as an enum constant with its data type and whether it
 * can be displayed, sorted and filtered. A single constructor stores those four values and the
 * getters hand them back. The item type is always TRANCHE and the field type always NATIVE. The
 * linked field, the data store field and the feature list come back null for every constant.
 */
package com.valbetra.loans.shared.data;

import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataFieldType;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.DisplayingCapabilities;
import com.valbetra.core.shared.data.FilteringCapabilities;
import com.valbetra.core.shared.data.SortingCapabilities;
import com.valbetra.core.shared.model.ValbetraFeature;

import java.util.List;

/**
 * {@link DataField} representation, for Tranche items.
 *
 */
public enum TrancheDataField implements DataField {

    /**
     * Unlike the repayment key columns, the tranche key columns are filterable, though they stay
     * hidden and unsortable.
     */
    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),

    PARENT_ACCOUNT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),

    DISBURSEMENT_TRANSACTION_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.FILTERABLE),

    /**
     * AMOUNT can be shown and filtered on but not sorted.
     */
    AMOUNT(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),

    /**
     * EXPECTED_DISRBUSEMENT_DATE is the only sortable tranche column.
     */
    EXPECTED_DISRBUSEMENT_DATE(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    ;

    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    /**
     * Never assigned by the constructor, so getFeatures yields null for each constant.
     */
    private List<ValbetraFeature> features;

    /**
     * Tranche data field without parent relation
     *
     * @param columnType the column type
     * @param displayingCapabilities the {@link DisplayingCapabilities} for this field
     * @param sortingCapabilities the {@link SortingCapabilities} for this field
     * @param filteringCapabilities the {@link FilteringCapabilities} for this field
     */
    private TrancheDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities) {
        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
    }

    @Override
    public DataType getDataType() {
        return columnType;
    }

    @Override
    public DataItemType getDataItemType() {
        return DataItemType.TRANCHE;
    }

    @Override
    public DataFieldType getDataFieldType() {
        return DataFieldType.NATIVE;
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

    /**
     * The return type narrows DataField to TrancheDataField, yet the result is always null.
     */
    @Override
    public TrancheDataField getLinkedDataField() {
        return null;
    }

    @Override
    public DataField getDataStoreField() {
        return null;
    }

    @Override
    public List<ValbetraFeature> getFeatures() {
        return features;
    }
}
