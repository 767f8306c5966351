/*
 * Describes each column of a principal payment settings record as a `DataField`: its data type,
 * whether it can be displayed, sorted and filtered, and which features it depends on. Each
 * constant stores its metadata once in the enum constructor, and the overridden getters hand those
 * stored values back. The item type, field type and store field are the same for every constant,
 * so those getters return constants rather than stored state. Constructors chain from four to five
 * to six arguments, and each shorter form fills the missing arguments with null.
 */
package com.valbetra.loans.shared.data;

import com.valbetra.accountsecurity.shared.data.InvestorFundDataField;
import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.data.DataFieldType;
import com.valbetra.core.shared.data.DataItemType;
import com.valbetra.core.shared.data.DataType;
import com.valbetra.core.shared.data.DisplayingCapabilities;
import com.valbetra.core.shared.data.FilteringCapabilities;
import com.valbetra.core.shared.data.SortingCapabilities;
import com.valbetra.core.shared.model.ValbetraFeature;

import java.util.Arrays;
import java.util.List;

public enum PrincipalPaymentSettingsDataField implements DataField {

    /**
     * The only constant built with the four-argument constructor, so both its linked field and its
     * feature list end up null, and it is hidden, unsortable and unfilterable.
     */
    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),
    /**
     * Every constant from here on passes an explicit null link and a one-element list holding
     * REVOLVING_CREDIT. METHOD is the only one of these that is not sortable.
     */
    METHOD(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.FILTERABLE, null, Arrays
                    .asList(ValbetraFeature.REVOLVING_CREDIT)),
    AMOUNT(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE, null, Arrays
                    .asList(ValbetraFeature.REVOLVING_CREDIT)),
    PERCENTAGE(DataType.BIG_DECIMAL, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE, null, Arrays.asList(ValbetraFeature.REVOLVING_CREDIT)),
    TOTAL_DUE_PERCENTAGE(DataType.BIG_DECIMAL, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE, null, Arrays.asList(ValbetraFeature.REVOLVING_CREDIT)),
    FLOOR(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE, null, Arrays
                    .asList(ValbetraFeature.REVOLVING_CREDIT)),
    TOTAL_DUE_FLOOR(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE, null, Arrays.asList(ValbetraFeature.REVOLVING_CREDIT)),
    CEILING(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE, null, Arrays
                    .asList(ValbetraFeature.REVOLVING_CREDIT)),
    INCLUDE_INTEREST(DataType.BOOLEAN, DisplayingCapabilities.DISPLAYABLE,
            SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE, null,
            Arrays.asList(ValbetraFeature.REVOLVING_CREDIT)),
    INCLUDE_FEES(DataType.BOOLEAN, DisplayingCapabilities.DISPLAYABLE,
            SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE, null,
            Arrays.asList(ValbetraFeature.REVOLVING_CREDIT));

    /**
     * Backs `getDataType`. Like `features`, it is assigned only in the constructor.
     */
    private DataType columnType;

    private final DisplayingCapabilities displayingCapabilities;

    private final SortingCapabilities sortingCapabilities;

    private final FilteringCapabilities filteringCapabilities;

    /**
     * No constant passes a value here, so this stays null for every entry.
     */
    private final InvestorFundDataField linkedDataField;

    /**
     * Null for ENCODED_KEY. For the other constants it is the fixed-size list from
     * `Arrays.asList`, so callers cannot add to it or remove from it.
     */
    private List<ValbetraFeature> features;

    /**
     * Passes a null linked field to the five-argument form, which in turn passes null features to
     * the full constructor.
     */
    PrincipalPaymentSettingsDataField(DataType columnType,
            DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities) {

        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    PrincipalPaymentSettingsDataField(DataType columnType, DisplayingCapabilities displayingCapabilities,
            SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities,
            InvestorFundDataField linkedDataField) {
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, linkedDataField, null);
    }

    /**
     * Stores every argument as given, without copying or null checks.
     */
    PrincipalPaymentSettingsDataField(DataType columnType, DisplayingCapabilities displayingCapabilities,
            SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities,
            InvestorFundDataField linkedDataField, List<ValbetraFeature> features) {

        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
        this.features = features;
    }

    @Override
    public DataType getDataType() {
        return columnType;
    }

    @Override
    public DataItemType getDataItemType() {
        return DataItemType.PRINCIPAL_PAYMENT_SETTINGS;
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
    public InvestorFundDataField getLinkedDataField() {
        return linkedDataField;
    }

    @Override
    public DataField getDataStoreField() {
        // Always null here, so no constant in this enum maps to a separate store field.
        return null;
    }

    @Override
    public List<ValbetraFeature> getFeatures() {
        // Returns the stored list itself, not a copy. A caller must handle null, which ENCODED_KEY
        // returns.
        return features;
    }
}
