/*
 * Describes the columns of an attachment data view for the DataField machinery. Each constant
 * fixes its value type and whether it can be displayed, sorted or filtered. The two key columns
 * are hidden and the name and type columns are shown, and none of the four can be sorted or
 * filtered. Every column reports the ATTACHMENT item type and the NATIVE field type, with no
 * linked or data-store field.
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

public enum AttachmentDataField implements DataField {

	/*
	 * UNDISPLAYABLE fields
	 */
	IDENTIFICATION_DOCUMENT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),
	ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

	/*
	 * DISPLAYABLE fields
	 */
	NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),
	TYPE(DataType.STRING, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE); 
	
	private List<ValbetraFeature> features;
	private DataType columnType;
	private final DisplayingCapabilities displayingCapabilities;
	private final SortingCapabilities sortingCapabilities;
	private final FilteringCapabilities filteringCapabilities;
	
	/**
	 * Stores the four settings given by each constant, and the getters below return them
	 * unchanged.
	 */
	private AttachmentDataField(DataType columnType,  DisplayingCapabilities displayingCapabilities, 
			SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities) {
		this.columnType = columnType;
		this.displayingCapabilities = displayingCapabilities;
		this.sortingCapabilities = sortingCapabilities;
		this.filteringCapabilities = filteringCapabilities;
	}
	
	@Override
	public DataItemType getDataItemType() {
		// Each column belongs to the attachment item type, whatever its constant.
		return DataItemType.ATTACHMENT;
	}

	@Override
	public DataType getDataType() {
		return columnType;
	}
	
	@Override
	public DataFieldType getDataFieldType() {
		// All four columns are native fields rather than custom ones.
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
		// Attachment columns have no linked field, so null is returned for every constant.
		return null;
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
