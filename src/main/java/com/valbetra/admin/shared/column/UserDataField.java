/*
 * Describes each column of user data for the shared data-field framework: its data type, whether
 * it can be displayed, sorted and filtered, and optionally a linked field, suggest-box search
 * types with a key type, or a list of required features. The four constructors all chain into the
 * linked-field constructor, which alone assigns the final fields; the longer forms then set
 * suggest-box data or features on top. The getters expose these values through DataField and
 * IsSuggestBoxCapable, and every constant reports item type USER and field type NATIVE.
 */
package com.valbetra.admin.shared.column;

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

public enum UserDataField implements DataField, IsSuggestBoxCapable {

    /**
     * The only constant built with the seven-argument constructor, so it alone gets non-null
     * search types and key type and is rendered as a selection filter widget.
     */
    BRANCH_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.FILTERABLE, null, Arrays.asList(SearchType.BRANCH), KeyType.BRANCH),
    ROLE_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),
    CENTRE_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),

    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    DISPLAY_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    /**
     * Links to ENCODED_KEY, which must be declared above this constant; naming an enum constant
     * declared further down inside another constant's arguments is an illegal forward reference.
     */
    USER_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE, ENCODED_KEY),
    TITLE(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    EMAIL(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    HOME_PHONE(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    MOBILE_PHONE(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    LANGUAGE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),
    LAST_LOGIN(DataType.DATE_UTC, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    NOTES(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),

    CREATION_DATE(DataType.DATE_UTC, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),
    LAST_MODIFIED_DATE(DataType.DATE_UTC, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),

    /**
     * Pairs a displayable, sortable but unfilterable name with BRANCH_KEY, which is filterable but
     * undisplayable.
     */
    BRANCH_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.UNFILTERABLE, BRANCH_KEY),
    CAN_MANAGE_ALL_BRANCHES(DataType.BOOLEAN, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),

    USER_STATE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),
    ADMINISTRATOR(DataType.BOOLEAN, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),
    TELLER(DataType.BOOLEAN, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),
    /**
     * The only constant passing a features list, so every other constant returns null from
     * getFeatures.
     */
    CREDIT_OFFICER(DataType.BOOLEAN, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE, Arrays.asList(ValbetraFeature.CREDIT_OFFICER)),

    /**
     * Both blob columns are undisplayable and unsortable; ACCESS_RIGHTS still serves as the linked
     * field for API_ACCESS and VALBETRA_ACCESS.
     */
    ACCESS_RIGHTS(DataType.JAVA_BLOB, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),
    TRANSACTIONS_LIMIT(DataType.JAVA_BLOB, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * Both this and VALBETRA_ACCESS link to ACCESS_RIGHTS, so one linked field backs several
     * displayed columns.
     */
    API_ACCESS(DataType.BOOLEAN, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE, ACCESS_RIGHTS),
    VALBETRA_ACCESS(DataType.BOOLEAN, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE, ACCESS_RIGHTS),

    /**
     * Neither displayable, sortable nor filterable, unlike every other constant.
     */
    IS_SUPPORT(DataType.BOOLEAN, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * A displayable string column with no link to ROLE_KEY; the semicolon ends the constant list
     * before the fields.
     */
    ROLE(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.UNFILTERABLE);


    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    /**
     * Null for any constant whose declaration names no linked field.
     */
    private final UserDataField linkedDataField;
    /**
     * Null except for BRANCH_KEY; its nullness alone decides isRenderedAsSelectionFilterWidget.
     */
    private List<SearchType> suggestBoxSearchTypes;
    private KeyType keyType;
    private UserDataField dataStoreField;
    private List<ValbetraFeature> features;

    UserDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
                  FilteringCapabilities filteringCapabilities) {
        // The cast selects the linked-field constructor. A bare null would match both this and the
        // List<ValbetraFeature> overload and fail to compile.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, (UserDataField) null);
    }

    /**
     * features is set after the delegating call because this(...) must be the first statement; the
     * linked field is null on this path.
     */
    UserDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
                  FilteringCapabilities filteringCapabilities, List<ValbetraFeature> features) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, (UserDataField) null);
        this.features = features;
    }

    /**
     * Every constructor path ends here, which lets the final fields be assigned exactly once as
     * Java requires.
     */
    UserDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
                  FilteringCapabilities filteringCapabilities, UserDataField linkedDataField) {
        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    /**
     * Delegates first so the final fields are set, then adds the suggest-box search types and key
     * type.
     */
    UserDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
                  FilteringCapabilities filteringCapabilities, UserDataField linkedDataField, List<SearchType> suggestBoxSearchTypes, KeyType keyType) {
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
        return DataItemType.USER;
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
    public UserDataField getLinkedDataField() {
        return linkedDataField;
    }

    @Override
    public boolean isRenderedAsSelectionFilterWidget() {
        // Tests only for null, so an empty list would still count as a selection filter widget.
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

    @Override
    public DataField getDataStoreField() {
        return dataStoreField;
    }

    @Override
    public List<ValbetraFeature> getFeatures() {
        // Returns the list stored by the constructor as is, null for constants built without one.
        return features;
    }
}
