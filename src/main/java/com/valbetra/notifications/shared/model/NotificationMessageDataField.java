/*
 * Describes each column of the notification message data item as an enum constant that fixes its
 * data type and whether it can be displayed, sorted and filtered. The sender key and the three
 * recipient keys also carry suggest-box search types and a key type, which make
 * isRenderedAsSelectionFilterWidget return true. The string columns SENT_BY and SENT_TO_* point
 * back to those keys through getLinkedDataField. All values are set once by the constructor chain
 * when the enum loads, though the two public setters can change the suggest-box values of a shared
 * constant afterwards.
 */
package com.valbetra.notifications.shared.model;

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
 * Defines all the data fields for {@link DataItemType#NOTIFICATION_MESSAGE} data item type
 */
public enum NotificationMessageDataField implements DataField, IsSuggestBoxCapable {

    // user who sent notification
    SENDER_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE, Arrays.asList(SearchType.USER), KeyType.USER),

    // recipient information
    RECIPIENT_CLIENT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE, Arrays.asList(SearchType.CLIENT), KeyType.CLIENT),
    RECIPIENT_GROUP_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE, Arrays.asList(SearchType.GROUP), KeyType.GROUP),
    RECIPIENT_USER_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE,  Arrays.asList(SearchType.USER), KeyType.USER),
    /**
     * HOLDER_TYPE has none of the three capabilities, so it is hidden, cannot be sorted and cannot
     * be filtered.
     */
    HOLDER_TYPE(DataType.ENUM, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    CREATION_DATE(DataType.DATE_UTC, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    SENT_DATE(DataType.DATE_UTC, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    /**
     * Links to SENDER_KEY, which can be filtered but is hidden, while this string is shown and
     * sortable but cannot be filtered. SENDER_KEY must stay declared above, because an enum
     * constant argument may name only constants declared earlier; moving it below is a
     * compile-time illegal forward reference.
     */
    SENT_BY(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.UNFILTERABLE, SENDER_KEY),

    SENT_TO_CLIENT(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.UNFILTERABLE, RECIPIENT_CLIENT_KEY),
    SENT_TO_GROUP(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.UNFILTERABLE, RECIPIENT_GROUP_KEY),
    SENT_TO_USER(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.UNFILTERABLE, RECIPIENT_USER_KEY),

    /**
     * STATE and FAILURE_REASON can be filtered but not sorted; FAILURE_CAUSE below has none of the
     * three capabilities.
     */
    STATE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),
    FAILURE_REASON(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),
    FAILURE_CAUSE(DataType.STRING, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    DESTINATION(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    MESSAGE(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    TYPE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    EVENT(DataType.ENUM, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    ;

    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    /**
     * Null for every constant built without a link argument; it is set only for SENT_BY and the
     * three SENT_TO_* constants.
     */
    private NotificationMessageDataField linkedDataField;
    private List<ValbetraFeature> features;
    // suggest box properties (all the fields support null for this purposes)
    private List<SearchType> suggestBoxSearchTypes = null;
    private KeyType keyType;

    /**
     * Used by constants with neither a link nor suggest-box data; it passes a null link to the
     * five-argument constructor.
     */
    private NotificationMessageDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
                                         FilteringCapabilities filteringCapabilities) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    /**
     * Chains through the four- and five-argument constructors before calling the setters. The
     * field initializer that nulls suggestBoxSearchTypes runs inside that chain, before these
     * setters, so the values passed here are the ones that stay.
     */
    private NotificationMessageDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
                                         FilteringCapabilities filteringCapabilities, List<SearchType> suggestBoxSearchTypes, KeyType keyType) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities);
        setSuggestBoxSearchTypes(suggestBoxSearchTypes);
        setKeyType(keyType);
    }

    private NotificationMessageDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
                                         FilteringCapabilities filteringCapabilities, NotificationMessageDataField linkedDataField) {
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
        return DataItemType.NOTIFICATION_MESSAGE;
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
    public NotificationMessageDataField getLinkedDataField() {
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
     * Enum constants are single shared instances, so a change here is seen by every caller of this
     * constant and can switch isRenderedAsSelectionFilterWidget on or off for it.
     */
    public void setSuggestBoxSearchTypes(final List<SearchType> suggestBoxSearchTypes) {
        this.suggestBoxSearchTypes = suggestBoxSearchTypes;
    }

    public void setKeyType(KeyType keyType) {
        this.keyType = keyType;
    }

    /**
     * As declared, this is true only for SENDER_KEY and the three RECIPIENT_*_KEY constants, the
     * ones given a search type list.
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
     * No constructor in this enum assigns features, so this returns null for every constant.
     */
    @Override
    public List<ValbetraFeature> getFeatures() {
        return features;
    }
}
