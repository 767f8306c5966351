/*
 * Describes the client fields that can be displayed, sorted or filtered: each constant carries its
 * data type and three capability flags, while the data item type, the NATIVE field type and the
 * null linked field, data store field and feature list are the same for every constant.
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
 * Defines the data fields for {@link DataItemType#CLIENT} data item type
 */
public enum ClientsDataField implements DataField {

	/**
	 * The only constant; any new one needs its type and the three capabilities, and it will report
	 * CLIENT and NATIVE like this one.
	 */
	ENCODED_KEY(DataType.KEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE);

	private final DataType columnType;
	private final DisplayingCapabilities displayingCapabilities;
	private final SortingCapabilities sortingCapabilities;
	private final FilteringCapabilities filteringCapabilities;

	/**
	 * Enum constructors run once per constant when the enum class is loaded, so these values are
	 * fixed.
	 */
	ClientsDataField(DataType columnType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
			FilteringCapabilities filteringCapabilities) {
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
		return DataItemType.CLIENT;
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
		return null;
	}

	@Override
	public DataField getDataStoreField() {
		return null;
	}

	@Override
	public List<ValbetraFeature> getFeatures() {
		// Returns null, not an empty list, as the two methods above do for their fields, so
		// callers must check before iterating.
		return null;
	}
}
