/*
 * Describes each column of the journal entry list to the shared data layer. Every constant fixes a
 * value type and whether the column can be shown, sorted and filtered; some also name a linked key
 * column or carry suggest-box search settings. All constructors funnel into the five-argument one,
 * which stores the fixed settings, and the six-argument one then adds the search types and key
 * type. The getters hand these stored values back, while item type, field type and data-store
 * field are the same for every constant.
 */
package com.valbetra.accounting.shared.column;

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
 * Columns for available Journal Entries list
 *
 */
public enum GLJournalEntryDataField implements DataField, IsSuggestBoxCapable {

    /**
     * Key constants come first because later constants pass them as linked fields, and Java
     * rejects a constant that names one declared after it as an illegal forward reference.
     */
    ENTRY_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    BRANCH_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    PRODUCT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    ACCOUNT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    PRODUCT_TYPE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.FILTERABLE),
    /**
     * GL_ACCOUNT_KEY and USER_KEY are the only constants built with search types, so they are the
     * only ones for which isRenderedAsSelectionFilterWidget returns true; both can be filtered on
     * but not shown.
     */
    GL_ACCOUNT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.FILTERABLE, Arrays.asList(SearchType.GL_ACCOUNT), KeyType.GL_ACCOUNT_NAME),
    USER_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
                FilteringCapabilities.FILTERABLE, Arrays.asList(SearchType.USER), KeyType.USER),

    ENCODED_KEY(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    ENTRY_ID(DataType.NUMBER, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    DATE(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    CREATION_DATE(DataType.DATE_UTC, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    TRANSACTION_ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    GL_ACCOUNT_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    GL_ACCOUNT_ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    GL_ACCOUNT_TYPE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
                FilteringCapabilities.FILTERABLE),
    SOURCE(DataType.ENUM, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.FILTERABLE),
    DEBIT(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    CREDIT(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),
    /**
     * Columns given a key constant as fifth argument return it from getLinkedDataField, e.g.
     * PRODUCT_ID and PRODUCT_NAME both return PRODUCT_KEY, and USERNAME and USER both return
     * USER_KEY; every such linked column here is unfilterable.
     */
    PRODUCT_ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE, PRODUCT_KEY),
    ACCOUNT_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE, ACCOUNT_KEY),
    ACCOUNT_ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE, ACCOUNT_KEY),
    USERNAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE, USER_KEY),
    USER(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE, USER_KEY),
    NOTES(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),
    BRANCH_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE,BRANCH_KEY),
    PRODUCT_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE, PRODUCT_KEY)
    ;

    /**
     * Set once per constant by the five-argument constructor and returned unchanged by
     * getDataType.
     */
    private DataType                 columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities    sortingCapabilities;
    private final FilteringCapabilities  filteringCapabilities;
    /**
     * Null for every constant built through the four- or six-argument constructor, since both pass
     * null as the link.
     */
    private final GLJournalEntryDataField        linkedDataField;
    private List<ValbetraFeature>       features;
    
    
    /**
     * Null unless the six-argument constructor set it; a non-null value is what makes the field
     * render as a selection filter widget.
     */
    private List<SearchType>        suggestBoxSearchTypes = null;
    /**
     * Set only together with suggestBoxSearchTypes, so it stays null for all other constants.
     */
    private KeyType                 keyType;

    GLJournalEntryDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities) {
        // Forwards with a null link, so these columns report no linked field.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    GLJournalEntryDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities,
            final List<SearchType> suggestBoxSearchTypes, final KeyType keyType) {
        // Passes null as the link, so a constant cannot have both a linked field and search types.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
        // These assignments must follow the delegated call, since Java requires this(...) first;
        // the field's null initializer has already run inside the five-argument constructor, so
        // the values set here are kept.
        this.suggestBoxSearchTypes = suggestBoxSearchTypes;
        this.keyType = keyType;
    }
    
    
    GLJournalEntryDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities,
            final GLJournalEntryDataField linkedDataField) {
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
     * Every constant reports the journal entry item type and the native field type, whatever its
     * own settings.
     */
    @Override
    public DataItemType getDataItemType() {
        return DataItemType.JOURNAL_ENTRY;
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
     * Declared with this enum as return type, a narrower override than the interface's, so callers
     * holding this enum get a linked constant without a cast.
     */
    @Override
    public GLJournalEntryDataField getLinkedDataField() {
        return linkedDataField;
    }
    
    /**
     * Returns null for every constant; no column here points to a separate data-store field.
     */
    @Override
    public DataField getDataStoreField() {
        return null;
    }

    /**
     * For the two constants that have one, this is the fixed-size list from Arrays.asList, so
     * callers cannot add or remove search types through it.
     */
    @Override
    public List<SearchType> getSuggestBoxSearchTypes() {
        return suggestBoxSearchTypes;
    }

    @Override
    public KeyType getKeyType() {
        return keyType;
    }

    /**
     * True exactly for GL_ACCOUNT_KEY and USER_KEY, the constants whose search-type list is
     * non-null.
     */
    @Override
    public boolean isRenderedAsSelectionFilterWidget() {
        return (suggestBoxSearchTypes != null);
    }

    @Override
    public List<ValbetraFeature> getFeatures() {
        return features;
    }
}
