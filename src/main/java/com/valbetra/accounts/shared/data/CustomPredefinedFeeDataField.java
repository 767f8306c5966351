/*
 * Describes the fields of a custom predefined fee item to the shared data layer: its own key, a
 * parent key, a predefined fee key, a position index and an amount. Each constant fixes a value
 * type plus display, sort and filter settings through the constructor chain, and the getters
 * return them unchanged. None of the five fields can be filtered, INDEX is the only sortable one
 * and AMOUNT the only displayable one.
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

public enum CustomPredefinedFeeDataField implements DataField {
    /**
     * Three hidden key fields, none of them sortable or filterable.
     */
    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
                    FilteringCapabilities.UNFILTERABLE),
    PARENT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
                    FilteringCapabilities.UNFILTERABLE),
    PREDEFINED_FEE_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
                    FilteringCapabilities.UNFILTERABLE),
    /**
     * Hidden yet sortable, so a list can be ordered by this long value without showing it.
     */
    INDEX(DataType.LONG, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.SORTABLE,
          FilteringCapabilities.UNFILTERABLE),
    /**
     * A money value and the only field meant for display.
     */
    AMOUNT(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
           FilteringCapabilities.UNFILTERABLE);

    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities    sortingCapabilities;
    private final FilteringCapabilities  filteringCapabilities;
    private final DataField          linkedDataField;
    private List<ValbetraFeature>       features;

    /**
     * Every constant uses this form, so linkedDataField is null for all five.
     */
    CustomPredefinedFeeDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    /**
     * Stores the settings as given; the link may be any DataField.
     */
    CustomPredefinedFeeDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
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

    /**
     * The same item type for every constant, reported as a native field.
     */
    @Override
    public DataItemType getDataItemType() {
        return DataItemType.CUSTOM_PREDEFINED_FEE;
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

    @Override
    public DataField getLinkedDataField() {
        return linkedDataField;
    }

    /**
     * Null for every constant.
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
