/*
 * Describes the columns of an MCC expiration data view for the shared DataField machinery. Each
 * constant fixes its value type and whether it can be displayed, sorted or filtered, and the
 * getters report those settings. The key column is hidden, while the MCC, description and
 * days-to-expiration columns are displayed. None of the four can be sorted or filtered.
 */
package com.valbetra.cards.client.data;

import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataFieldType;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.DisplayingCapabilities;
import com.valbetra.core.shared.data.FilteringCapabilities;
import com.valbetra.core.shared.data.SortingCapabilities;
import com.valbetra.core.shared.model.ValbetraFeature;

import java.util.List;

public enum MccExpirationDataField implements DataField {
    /*
     * UNDISPLAYABLE fields
     */
    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /*
     * DISPLAYABLE fields
     */
    MCC(DataType.NUMBER, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),
    DESCRIPTION(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),
    DAYS_TO_EXPIRATION(DataType.NUMBER, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE);

    private List<ValbetraFeature> features;
    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    /**
     * Holds the column this one is linked to. It is null for every constant, because all of them
     * are built through the four-argument constructor.
     */
    private final MccExpirationDataField linkedDataField;

    private MccExpirationDataField(DataType columnType, DisplayingCapabilities displayingCapabilities,
            SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities) {
        // Delegates to the five-argument constructor with no linked field. Every constant declared
        // above goes through this path.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    private MccExpirationDataField(DataType columnType, DisplayingCapabilities displayingCapabilities,
            SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities,
            MccExpirationDataField linkedDataField) {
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
        // These columns report no data item type, so callers receive null and must handle it.
        return null;
    }

    @Override
    public DataFieldType getDataFieldType() {
        // Every column is reported as a native field, whatever its constant.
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
    public MccExpirationDataField getLinkedDataField() {
        // Returns null for each constant, since no constant supplies a linked field.
        return linkedDataField;
    }

    @Override
    public DataField getDataStoreField() {
        // No separate data-store field is mapped, so callers receive null.
        return null;
    }

    @Override
    public List<ValbetraFeature> getFeatures() {
        return features;
    }

}
