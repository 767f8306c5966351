/*
 * Lists the columns of the centre data item as enum constants, each fixing its data type and
 * whether it can be displayed, sorted and filtered. BRANCH_KEY alone carries suggest-box search
 * types and a key type, so it is the only constant for which isRenderedAsSelectionFilterWidget is
 * true. BRANCH_NAME, NAME and ID name a linked field, and MEETING_DAY alone lists features. Four
 * constructors cover these combinations, and each chains into the five-argument one that sets the
 * capability fields and the final link.
 */
package com.valbetra.organization.shared.data;

import com.valbetra.clients.shared.data.IsSuggestBoxCapable;
import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataFieldType;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.DisplayingCapabilities;
import com.valbetra.core.shared.data.FilteringCapabilities;
import com.valbetra.core.shared.data.SortingCapabilities;
import com.valbetra.core.shared.helper.KeyType;
import com.valbetra.core.shared.model.ValbetraFeature;
import com.valbetra.core.shared.model.SearchType;

import java.util.Arrays;
import java.util.List;

/**
 * Defines all the data fields for {@link DataItemType#CENTRE} data item type
 */
public enum CentreDataField implements DataField, IsSuggestBoxCapable {

    /**
     * Uses the seven-argument constructor with an explicit null link. The key can be filtered but
     * is hidden and cannot be sorted, and it takes BRANCH as both its search type and its key
     * type.
     */
    BRANCH_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE, null,
            Arrays.asList(SearchType.BRANCH), KeyType.BRANCH),

    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    /**
     * NAME and ID link to ENCODED_KEY, which is declared above them because an enum constant
     * argument may only name earlier constants.
     */
    NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE, ENCODED_KEY),
    ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE, ENCODED_KEY),

    STATE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    ADDRESS(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    CREATION_DATE(DataType.DATE_UTC, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    LAST_MODIFIED_DATE(DataType.DATE_UTC, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    NOTES(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    /**
     * The argument here is a List of ValbetraFeature, not a CentreDataField, so this call resolves
     * to the features constructor; MEETING_DAY can be filtered but not sorted.
     */
    MEETING_DAY(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE,
            Arrays.asList(ValbetraFeature.CENTRE_MEETING_DAY)),

    /**
     * Links the shown, sortable branch name to the hidden, filterable BRANCH_KEY declared at the
     * top of the list.
     */
    BRANCH_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.UNFILTERABLE, BRANCH_KEY),
    ;

    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    /**
     * Final here, so it can be set only in the five-argument constructor, which every other
     * constructor reaches through this(...).
     */
    private final CentreDataField linkedDataField;
    // suggest box properties (all the fields support null for this purposes)
    private List<SearchType> suggestBoxSearchTypes;
    private KeyType keyType;
    private List<ValbetraFeature> features;

    CentreDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities) {
        // The cast is required. A bare null would match both five-argument constructors, the
        // List<ValbetraFeature> one and the CentreDataField one, and would not compile.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, (CentreDataField) null);
    }

    /**
     * Sets features after the chained call; the link stays null, and the suggest-box fields keep
     * their default null.
     */
    CentreDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities, List<ValbetraFeature> features) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, (CentreDataField) null);
        this.features = features;
    }

    private CentreDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities, CentreDataField linkedDataField) {
        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    /**
     * Assigns the suggest-box fields after the chain returns; every constant built another way
     * keeps them null, since nothing else assigns them.
     */
    private CentreDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities, CentreDataField linkedDataField, List<SearchType> suggestBoxSearchTypes, KeyType keyType) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, linkedDataField);
        this.suggestBoxSearchTypes = suggestBoxSearchTypes;
        this.keyType = keyType;
    }

    @Override
    public DataType getDataType() {
        return columnType;
    }

    @Override
    public DataItemType getDataItemType() {
        return DataItemType.CENTRE;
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
    public CentreDataField getLinkedDataField() {
        return linkedDataField;
    }

    /**
     * As declared, this is true only for BRANCH_KEY.
     */
    @Override
    public boolean isRenderedAsSelectionFilterWidget() {
        return suggestBoxSearchTypes != null;
    }

    @Override
    public List<SearchType> getSuggestBoxSearchTypes() {
        return suggestBoxSearchTypes;
    }

    @Override
    public KeyType getKeyType() {
        return keyType;
    }

    /**
     * Returns null for every constant.
     */
    @Override
    public DataField getDataStoreField() {
        return null;
    }

    /**
     * Null for every constant except MEETING_DAY, the only one built with the features
     * constructor.
     */
    @Override
    public List<ValbetraFeature> getFeatures() {
        return features;
    }
}
