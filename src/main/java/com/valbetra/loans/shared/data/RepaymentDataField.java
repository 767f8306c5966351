/*
 * Describes each column of a repayment item as an enum constant carrying its data type and whether
 * it can be displayed, sorted and filtered. Most constants go through the four-argument
 * constructor, and only CREDIT_OFFICER_KEY uses the feature-list constructor. Both of those
 * delegate to the constructor that takes a linked field, passing null, so every constant ends with
 * no linked field. The getters return the stored values. The item type is always REPAYMENT, the
 * field type is always NATIVE and the data store field is always null.
 */
package com.valbetra.loans.shared.data;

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

/**
 * {@link DataField} representation, for Repayment items.
 * 
 * @see DataField
 * 
 */
public enum RepaymentDataField implements DataField {

    /**
     * Key columns here are undisplayable, unsortable and unfilterable, so none of them can be
     * shown, ordered or filtered on through this metadata.
     */
    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    LOAN_ACCOUNT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    BRANCH_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    CENTRE_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * This is the only constant built with a feature list. getFeatures returns a one-element list
     * holding CREDIT_OFFICER for it and null for every other constant. Arrays.asList gives a
     * fixed-size list, so elements can be replaced but not added or removed.
     */
    CREDIT_OFFICER_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE, Arrays.asList(ValbetraFeature.CREDIT_OFFICER)),

    /**
     * Date columns, like all the money columns below, are displayable, sortable and filterable.
     */
    DUE_DATE(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    /**
     * STATE is the only displayable column that cannot be sorted, though it can still be filtered
     * on.
     */
    STATE(DataType.ENUM, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE, FilteringCapabilities.FILTERABLE),

    LAST_PAID_DATE(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    
    REPAID_DATE(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    LAST_PENALTY_APPLIED_DATE(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    /* all the monetary aggregates for the current instalment */

    PRINCIPAL_PAID(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    /**
     * Every money column from here to TOTAL_EXPECTED has the same capabilities: displayable,
     * sortable and filterable. Only the data type is shared with the key columns.
     */
    PRINCIPAL_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    PRINCIPAL_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),

    INTEREST_PAID(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    INTEREST_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    INTEREST_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    ORGANIZATION_COMMISSION_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),

    FUNDING_INTEREST_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),

    FEES_PAID(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    FEES_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    FEES_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    PENALTY_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    PENALTY_PAID(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    PENALTY_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TAX_INTEREST_PAID(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TAX_INTEREST_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TAX_INTEREST_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TAX_FEES_PAID(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TAX_FEES_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    /**
     * Constant names are their identifiers through name() and valueOf, so renaming one such as
     * TAX_FEE_EXPECTED changes what those lookups accept.
     */
    TAX_FEE_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TAX_PENALTY_PAID(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TAX_PENALTY_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TAX_PENALTY_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TOTAL_TAXES_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TOTAL_TAXES_PAID(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TOTAL_TAXES_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.FILTERABLE),

    /**
     * The TOTAL_* constants are plain column descriptors; no sum is computed in this enum.
     */
    TOTAL_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TOTAL_PAID(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),

    TOTAL_EXPECTED(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE, FilteringCapabilities.FILTERABLE),
    /**
     * The semicolon closes the constant list. ordinal() and values() follow declaration order, so
     * inserting a constant in the middle shifts the position of every later one.
     */
    ;

    /**
     * Returned by getDataType and set only in the last constructor.
     */
    private DataType columnType;
    private final DisplayingCapabilities displayingCapabilities;
    private final SortingCapabilities sortingCapabilities;
    private final FilteringCapabilities filteringCapabilities;
    /**
     * Assigned only through the linked-field constructor, which every constant reaches with null.
     */
    private RepaymentDataField linkedDataField;
    /**
     * Left null unless the feature-list constructor runs, which happens only for
     * CREDIT_OFFICER_KEY.
     */
    private List<ValbetraFeature> features;

    /**
     * Repayment data field without parent relation
     * 
     * @param columnType the column type
     * @param displayingCapabilities the {@link DisplayingCapabilities} for this field
     * @param sortingCapabilities the {@link SortingCapabilities} for this field
     * @param filteringCapabilities the {@link FilteringCapabilities} for this field
     */
    private RepaymentDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities) {
        // The cast to RepaymentDataField picks the linked-field overload. A bare null would match
        // both the List and the RepaymentDataField parameter and would not compile as ambiguous.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, (RepaymentDataField) null);
    }

    /**
     * Repayment data field with ValbetraFeatures
     * 
     * @param columnType the column type
     * @param displayingCapabilities the {@link DisplayingCapabilities} for this field
     * @param sortingCapabilities the {@link SortingCapabilities} for this field
     * @param filteringCapabilities the {@link FilteringCapabilities} for this field
     * @param features associated features
     */
    private RepaymentDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities,
            final List<ValbetraFeature> features) {
        // The same cast selects the linked-field overload. features is assigned afterwards because
        // this(...) must be the first statement, and that constructor does not set it.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities, (RepaymentDataField) null);
        this.features = features;
    }

    /**
     * Repayment data field with parent relation
     * 
     * @param columnType the column type
     * @param displayingCapabilities the {@link DisplayingCapabilities} for this field
     * @param sortingCapabilities the {@link SortingCapabilities} for this field
     * @param filteringCapabilities the {@link FilteringCapabilities} for this field
     * @param linkedDataField associated data field
     */
    private RepaymentDataField(final DataType columnType, final DisplayingCapabilities displayingCapabilities,
            final SortingCapabilities sortingCapabilities, final FilteringCapabilities filteringCapabilities,
            final RepaymentDataField linkedDataField) {
        // Every constructor ends here, so these four capability fields and the linked field are
        // always assigned exactly once.
        this.columnType = columnType;
        this.displayingCapabilities = displayingCapabilities;
        this.sortingCapabilities = sortingCapabilities;
        this.filteringCapabilities = filteringCapabilities;
        this.linkedDataField = linkedDataField;
    }

    /**
     * The result is the same for every constant, tying all these fields to repayment items.
     */
    @Override
    public DataItemType getDataItemType() {
        return DataItemType.REPAYMENT;
    }

    @Override
    public DataType getDataType() {
        return columnType;
    }

    /**
     * Every repayment field reports NATIVE.
     */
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

    /**
     * Declared as DataField but returns null for every constant, since no constant supplies a
     * linked field.
     */
    @Override
    public DataField getLinkedDataField() {
        return linkedDataField;
    }

    /**
     * Always null; no constant names a data store field.
     */
    @Override
    public DataField getDataStoreField() {
        return null;
    }

    /**
     * Returns the stored list itself rather than a new one, so a caller that replaces an element
     * changes it for every later caller.
     */
    @Override
    public List<ValbetraFeature> getFeatures() {
        return features;
    }
}
