/*
 * Lists the columns of the notification template data item, each constant fixing its data type and
 * its displaying, sorting and filtering capabilities. Every constant can be neither sorted nor
 * filtered, and only EVENT, TYPE and IS_ACTIVE are displayable, while the two keys stay hidden.
 */
package com.valbetra.notifications.shared.model;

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
 * Defines all the data fields for {@link com.valbetra.core.shared.data.DataItemType#NOTIFICATION_TEMPLATE} data item type
 */
public enum NotificationTemplateDataField implements DataField {

    /**
     * No constant passes a linked field, so each goes through the four-argument constructor and
     * getLinkedDataField returns null for all of them.
     */
    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),
    TARGET_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    EVENT(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),
    TYPE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),
    /**
     * IS_ACTIVE is the only BOOLEAN column; it is displayable but cannot be sorted or filtered.
     */
    IS_ACTIVE(DataType.BOOLEAN, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),
    ;

    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    private NotificationTemplateDataField linkedDataField;
    private List<ValbetraFeature> features;

    /**
     * Delegates with a null link; the five-argument constructor holds the only assignments of the
     * capability fields.
     */
    private NotificationTemplateDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    private NotificationTemplateDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities, NotificationTemplateDataField linkedDataField) {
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
     * Every constant reports the same item type, NOTIFICATION_TEMPLATE, and the NATIVE field type
     * below.
     */
    @Override
    public DataItemType getDataItemType() {
        return DataItemType.NOTIFICATION_TEMPLATE;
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
    public NotificationTemplateDataField getLinkedDataField() {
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
     * features is never assigned in this enum, so every constant returns null.
     */
    @Override
    public List<ValbetraFeature> getFeatures() {
        return features;
    }
}
