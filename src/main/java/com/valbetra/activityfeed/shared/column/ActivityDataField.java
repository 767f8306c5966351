/*
 * Describes every column that an activity feed record can expose, with each enum constant fixing a
 * data type and whether the column can be displayed, sorted and filtered. Display columns such as
 * USER or AFFECTED_ITEM point through a linked field to an internal key column that identifies the
 * underlying record, and many of them share AFFECTED_ITEM_KEY. Callers read these settings only
 * through the DataField and IsSuggestBoxCapable getters. Nothing is computed per call: every
 * answer comes from constructor arguments fixed when the enum class loads.
 */
package com.valbetra.activityfeed.shared.column;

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

import static com.valbetra.core.shared.data.DisplayingCapabilities.DISPLAYABLE;
import static com.valbetra.core.shared.data.DisplayingCapabilities.UNDISPLAYABLE;
import static com.valbetra.core.shared.data.FilteringCapabilities.FILTERABLE;
import static com.valbetra.core.shared.data.FilteringCapabilities.UNFILTERABLE;
import static com.valbetra.core.shared.data.SortingCapabilities.SORTABLE;
import static com.valbetra.core.shared.data.SortingCapabilities.UNSORTABLE;

/**
 * The key constants come first because a constant passed as a linked field must already be
 * declared; a forward reference to a later constant in these arguments does not compile.
 */
public enum ActivityDataField implements DataField, IsSuggestBoxCapable {

    // Internal DataFields

    USER_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, FILTERABLE),

    /**
     * Only this constant uses the seven-argument constructor, so it is the only one with suggest
     * box search types and a key type; every other constant leaves both null.
     */
    BRANCH_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, null, Arrays.asList(SearchType.BRANCH), KeyType.BRANCH),

    ASSIGNED_CENTRE_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    AFFECTED_ITEM_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    AFFECTED_ITEM_TYPE(DataType.ENUM, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    AFFECTED_CLIENT_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    AFFECTED_CLIENT_TYPE(DataType.ENUM, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_CLIENT_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_GROUP_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_LOAN_ACCOUNT_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_LOAN_PRODUCT_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_SAVINGS_ACCOUNT_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_SAVINGS_PRODUCT_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_TASK_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_GL_ACCOUNT_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_GL_ACCOUNT_CLOSURE_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_BRANCH_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_CENTRE_KEY(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    TARGET_USER_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, FILTERABLE),

    PARENT_ACTIVITY_KEY(DataType.KEY, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE),

    /**
     * This is the only key column that is displayable, sortable and filterable at once; the other
     * keys are hidden.
     */
    ENCODED_KEY(DataType.KEY, DISPLAYABLE, SORTABLE, FILTERABLE),

    /**
     * The linked USER_KEY holds the key for this readable name, and USER_KEY is also filterable,
     * so filtering by user goes through the key rather than this text column.
     */
    USER(DataType.STRING, DISPLAYABLE, SORTABLE, UNFILTERABLE, USER_KEY),

    BRANCH(DataType.STRING, DISPLAYABLE, SORTABLE, UNFILTERABLE, BRANCH_KEY),

    ASSIGNED_CENTRE(DataType.STRING, DISPLAYABLE, SORTABLE, UNFILTERABLE, ASSIGNED_CENTRE_KEY),

    TRANSACTION_DATE(DataType.DATE_UTC, DISPLAYABLE, SORTABLE, FILTERABLE),

    EVENT(DataType.ENUM, DISPLAYABLE, UNSORTABLE, FILTERABLE),

    /**
     * AFFECTED_ITEM and AFFECTED_ITEM_ID both link to the same AFFECTED_ITEM_KEY, so a
     * linked-field lookup cannot tell them apart.
     */
    AFFECTED_ITEM(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE, AFFECTED_ITEM_KEY),

    AFFECTED_ITEM_ID(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE, AFFECTED_ITEM_KEY),

    AFFECTED_CLIENT(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE, AFFECTED_CLIENT_KEY),

    /**
     * The hidden, filterable TARGET_*_NAME columns link to AFFECTED_ITEM_KEY rather than to their
     * matching TARGET_*_KEY constant.
     */
    TARGET_CLIENT_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    TARGET_GROUP_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    TARGET_LOAN_ACCOUNT_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    TARGET_LOAN_PRODUCT_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    TARGET_SAVINGS_ACCOUNT_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    TARGET_SAVINGS_PRODUCT_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    TARGET_BRANCH_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    TARGET_CENTRE_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    /**
     * Unlike the other TARGET_*_NAME columns, this one is not filterable.
     */
    TARGET_USER_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, UNFILTERABLE, AFFECTED_ITEM_KEY),

    TARGET_TASK_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    TARGET_GL_ACCOUNT_NAME(DataType.STRING, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    TARGET_GL_ACCOUNT_CLOSURE_DATE(DataType.DATE, UNDISPLAYABLE, UNSORTABLE, FILTERABLE, AFFECTED_ITEM_KEY),

    NOTES(DataType.STRING, DISPLAYABLE, UNSORTABLE, UNFILTERABLE),
    ;

    private DataType columnType;

    private final DisplayingCapabilities displayingCapabilities;

    private final SortingCapabilities sortingCapabilities;

    private final FilteringCapabilities filteringCapabilities;

    /**
     * Null when a constant is built with the four-argument constructor, which covers all key
     * columns and the unlinked display columns such as TRANSACTION_DATE and NOTES.
     */
    private final ActivityDataField linkedDataField;

    /**
     * Stays null unless the seven-argument constructor sets it, and that null drives
     * isRenderedAsSelectionFilterWidget.
     */
    private List<SearchType> suggestBoxSearchTypes;

    private KeyType keyType;

    private List<ValbetraFeature> features;

    /**
     * Delegates with a null linked field, so these constants report no link.
     */
    private ActivityDataField(DataType columnType, DisplayingCapabilities displayingCapabilities,
            SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    private ActivityDataField(DataType columnType, DisplayingCapabilities displayingCapabilities,
            SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities,
            ActivityDataField linkedDataField) {
        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    /**
     * Runs the five-argument constructor first, which sets the final fields, then adds the two
     * optional suggest box settings.
     */
    private ActivityDataField(DataType columnType, DisplayingCapabilities displayingCapabilities,
            SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities,
            ActivityDataField linkedDataField, List<SearchType> suggestBoxSearchTypes, KeyType keyType) {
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
        // Every constant reports ACTIVITY, so the item type never varies with the column.
        return DataItemType.ACTIVITY;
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
    public ActivityDataField getLinkedDataField() {
        // Returns the key column for this display column, or null when none was given.
        return this.linkedDataField;
    }

    @Override
    public DataField getDataStoreField() {
        // Returns null for every constant.
        return null;
    }

    @Override
    public boolean isRenderedAsSelectionFilterWidget() {
        // For example, BRANCH_KEY returns true because its list is non-null, while USER_KEY
        // returns false because its list is null.
        return suggestBoxSearchTypes != null;
    }

    @Override
    public List<SearchType> getSuggestBoxSearchTypes() {
        // Returns null for every constant except BRANCH_KEY, so callers should check
        // isRenderedAsSelectionFilterWidget first.
        return suggestBoxSearchTypes;
    }

    @Override
    public KeyType getKeyType() {
        // Returns KeyType.BRANCH for BRANCH_KEY and null for every other constant.
        return keyType;
    }

    @Override
    public List<ValbetraFeature> getFeatures() {
        return features;
    }

}
