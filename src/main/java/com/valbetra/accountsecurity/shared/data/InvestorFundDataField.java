/*
 * Describes each investor fund field as a DataField constant that carries its value type and
 * whether it may be displayed, sorted and filtered. The getters hand these stored settings back
 * unchanged, while item type, field type and data store field are fixed answers shared by every
 * constant. Every constant is declared through the four-argument constructor, which passes null on
 * as the link, so getLinkedDataField returns null for each of them. Callers can therefore treat
 * this set like any other DataField enum and read each constant's capabilities without extra
 * lookups.
 */
package com.valbetra.accountsecurity.shared.data;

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
 * Contains all Investor Fund data fields.
 */
public enum InvestorFundDataField implements DataField {

    /**
     * The four KEY constants, starting here, are all undisplayable, unsortable and unfilterable,
     * so they never show up as columns, sort orders or filter choices.
     */
    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    LOAN_ACCOUNT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    SAVINGS_ACCOUNT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    INVESTOR_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * INVESTOR_TYPE and INVESTOR_STATE are ENUM fields that are hidden and can be neither sorted
     * nor filtered.
     */
    INVESTOR_TYPE(DataType.ENUM, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * INVESTMENT_AMOUNT, INTEREST_COMMISSION and ACTIVE_FUNDING are the only constants that are
     * displayable, sortable and filterable at once; changing one of their flags changes how that
     * field behaves in any list that uses this enum.
     */
    INVESTMENT_AMOUNT(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    INTEREST_COMMISSION(DataType.BIG_DECIMAL, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    ACTIVE_FUNDING(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    INVESTOR_STATE(DataType.ENUM, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * VALID_FROM can be shown but not sorted or filtered, while VALID_UNTIL, though also a DATE,
     * is hidden entirely.
     */
    VALID_FROM(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    VALID_UNTIL(DataType.DATE, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * The loan fraction and total funds MONEY fields are stored but turned off for display,
     * sorting and filtering.
     */
    LOAN_FRACTION_SOLD(DataType.MONEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    LOAN_FRACTION_BOUGHT(DataType.MONEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    TOTAL_FUNDS_AMOUNT(DataType.MONEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * INVESTMENT_PERCENTAGE is the only PERCENT field and, like VALID_FROM, is displayable but not
     * sortable or filterable; its semicolon closes the constant list, so new constants go before
     * it.
     */
    INVESTMENT_PERCENTAGE(DataType.PERCENT, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE);

    /**
     * The type of the data field
     */
    private DataType                         dataType;

    /**
     * The display capabilities of the field
     */
    private final DisplayingCapabilities     displayingCapabilities;

    /**
     * The sorting capabilities of the field
     */
    private final SortingCapabilities        sortingCapabilities;

    /**
     * The filtering capabilities of the field
     */
    private final FilteringCapabilities      filteringCapabilities;

    /**
     * A linked data field if exists
     */
    private final InvestorFundDataField    linkedDataField;

    /**
     * A list of required features in order to display the field.
     */
    private List<ValbetraFeature>               features;

    /**
     * Delegates with a null link; because each constant above uses this form, no constant
     * currently has a linked field.
     */
    private InvestorFundDataField(DataType dataType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities) {

        this(dataType, displayingCapabilities, sortingCapabilities, filteringCapabilities, null);
    }

    /**
     * Sets the type, the three capability values and the link in one place; both constructors end
     * up here.
     */
    private InvestorFundDataField(DataType dataType, DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities, FilteringCapabilities filteringCapabilities, InvestorFundDataField linkedDataField) {

        this.dataType = dataType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    @Override
    public DataType getDataType() {

        return dataType;
    }

    @Override
    public DataItemType getDataItemType() {

        // Fixed for every constant, so any field of this enum can be routed to the investor fund
        // item type without checking which constant it is.
        return DataItemType.INVESTOR_FUND;
    }

    @Override
    public DataFieldType getDataFieldType() {

        // Every constant counts as a NATIVE field regardless of its data type or capabilities.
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
    public List<ValbetraFeature> getFeatures() {

        return features;
    }

    @Override
    public InvestorFundDataField getLinkedDataField() {

        // Returns null for each current constant, since the linking constructor is never used in
        // the list above.
        return linkedDataField;
    }

    @Override
    public DataField getDataStoreField() {

        // Always null here, so no constant points to a separate data store field.
        return null;
    }
}
