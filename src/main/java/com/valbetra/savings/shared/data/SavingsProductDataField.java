/*
 * Describes the savings-product fields that the shared data layer handles, each as an enum
 * constant carrying its data type and whether it can be displayed, sorted or filtered. Both
 * constants here are built through the four-argument constructor, which forwards to the
 * five-argument one with no linked field. The item type and field type are fixed for every
 * constant: savings product and native. The remaining getters hand back the values given at
 * construction.
 */
package com.valbetra.savings.shared.data;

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
 * 
 * SavingsProductDataField enumeration is responsible for containing fields which are specific to
 * savings products only
 * 
 *
 */
public enum SavingsProductDataField implements DataField {
    /**
     * 
     * Primary Key of the savings product
     * 
     */
    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),
    /**
     * 
     * Primary Key of the InterestProductSettings within the savings product
     * 
     */
    INTEREST_PRODUCT_SETTINGS_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE);

    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    private final SavingsProductDataField linkedDataField;
    private List<ValbetraFeature> features;

    /**
     * Shortcut for fields that point to no other field. It passes null as the linked field, so
     * getLinkedDataField returns null for such constants.
     */
    SavingsProductDataField(final DataType type, final DisplayingCapabilities displayingCapabilities,
    		final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities) {
    	
        this(type, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    /**
     * Stores each argument as given without checking it, so a null capability passed here is
     * returned as null by its getter.
     */
    SavingsProductDataField(final DataType type, final DisplayingCapabilities displayingCapabilities,
    		final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities,
    		final SavingsProductDataField linkedDataField) {
    	
        this.columnType = type;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    @Override
    public DataType getDataType() {
        return this.columnType;
    }

    @Override
    public DataItemType getDataItemType() {
        // Same value for every constant, which ties all of these fields to the savings product
        // item type.
        return DataItemType.SAVINGS_PRODUCT;
    }

    @Override
    public DataFieldType getDataFieldType() {
        return DataFieldType.NATIVE;
    }

    @Override
    public DisplayingCapabilities getDisplayingCapabilities() {
        return this.displayingCapabilities;
    }

    @Override
    public SortingCapabilities getSortingCapabilities() {
        return this.sortingCapabilities;
    }

    @Override
    public FilteringCapabilities getFilteringCapabilities() {
        return this.filteringCapabilities;
    }

    /**
     * Null for both constants declared here, since each uses the constructor without a linked
     * field.
     */
    @Override
    public SavingsProductDataField getLinkedDataField() {
        return this.linkedDataField;
    }

    /**
     * Returns null for every constant, so callers get no separate store field from this enum.
     */
    @Override
    public DataField getDataStoreField() {
        return null;
    }

	@Override
	public List<ValbetraFeature> getFeatures() {
		return features;
	}
}
