/*
 * Each constant fixes a client role column's value type and whether it can be displayed, sorted or
 * filtered. The getters hand these settings to the generic DataField code together with the
 * CLIENT_ROLE item type and the NATIVE field type. The encoded key is the only column that is
 * displayed, sortable and filterable. The default-address flag is hidden and can be neither sorted
 * nor filtered.
 */
package com.valbetra.clients.shared.data;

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
 * Describes the data fields related to the Client roles data item
 * 
 */
public enum ClientRoleDataField implements DataField {

    /*
     * DISPLAYABLE fields
     */
    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    /*
     * UNDISPLAYABLE fields
     */
    USE_DEFAULT_ADDRESS(DataType.BOOLEAN, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * The lone semicolon ends the constant list, which lets the last constant keep its trailing
     * comma.
     */
    ;

    private final DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    /**
     * This field is not final and the constructor never sets it, so it keeps the default null for
     * both constants.
     */
    private ClientRoleDataField linkedDataField;
    private List<ValbetraFeature> features;

    private ClientRoleDataField(DataType columnType, DisplayingCapabilities displayingCapabilities,
	SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities) {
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
	// Both constants report the client role item type.
	return DataItemType.CLIENT_ROLE;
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
    public ClientRoleDataField getLinkedDataField() {
	// Returns null for both constants, since linkedDataField is never assigned.
	return linkedDataField;
    }

    @Override
    public DataField getDataStoreField() {
	// No data-store field is mapped, so callers receive null.
	return null;
    }

	@Override
	public List<ValbetraFeature> getFeatures() {
		return features;
	}
}
