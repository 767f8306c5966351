/*
 * Lists the columns of the branch data item as enum constants, each fixing a data type and whether
 * the column can be displayed, sorted and filtered. NAME and ID are linked to ENCODED_KEY, which
 * getLinkedDataField returns for them, and every other constant has a null link. All state is set
 * once through the two constructors when the enum loads.
 */
package com.valbetra.organization.shared.data;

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
 * Defines all the data fields for {@link DataItemType#BRANCH} data item type
 */
public enum BranchDataField implements DataField {

    /**
     * USER_KEY has none of the three capabilities, so it is hidden, cannot be sorted and cannot be
     * filtered.
     */
    USER_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    /**
     * NAME and ID both name ENCODED_KEY as their link. This is legal only because ENCODED_KEY is
     * declared above them, since an enum constant argument naming a later constant is an illegal
     * forward reference.
     */
    NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE, ENCODED_KEY),
    ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE, ENCODED_KEY),

    STATE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    ADDRESS(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    PHONE_NUMBER(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    EMAIL_ADDRESS(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    CREATION_DATE(DataType.DATE_UTC, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    LAST_MODIFIED_DATE(DataType.DATE_UTC, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    /**
     * NOTES has no capabilities; the trailing comma before the semicolon ends the constant list
     * without adding a constant.
     */
    NOTES(DataType.STRING, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),;

    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    private BranchDataField linkedDataField;
    private List<ValbetraFeature> features;

    /**
     * Used by every constant except NAME and ID; it passes a null link to the five-argument
     * constructor.
     */
    private BranchDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    private BranchDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities, BranchDataField linkedDataField) {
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
     * All constants report BRANCH as their item type and NATIVE as their field type.
     */
    @Override
    public DataItemType getDataItemType() {
        return DataItemType.BRANCH;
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
    public BranchDataField getLinkedDataField() {
        return linkedDataField;
    }

    /**
     * Returns null for every constant.
     */
    @Override
    public DataField getDataStoreField() {
        return null;
    }

    /**
     * features is never assigned in this enum, so this returns null for every constant.
     */
    @Override
    public List<ValbetraFeature> getFeatures() {
        return features;
    }
}
