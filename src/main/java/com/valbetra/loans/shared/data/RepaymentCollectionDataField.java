/*
 * Describes each column of a repayment collection row as a `DataField`. It records the column's
 * type, its display, sort and filter capabilities, an optional link to another constant in this
 * enum, and an optional feature list. Key and enum columns are hidden, and readable name and ID
 * columns link to the key they resolve from. `DEFAULT_CONFIGURATION` gives a preset column order,
 * and `getDisplayableFields` derives the full displayable set from the constants themselves, so
 * changing a constant's displaying capability changes what that method returns.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum RepaymentCollectionDataField implements DataField {

    ENCODED_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    LOAN_ACCOUNT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    PRODUCT_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    ACCOUNT_HOLDER_TYPE(DataType.ENUM, DisplayingCapabilities.UNDISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * The linked constant must be declared earlier in the enum. A constant declared later would
     * still be null when this one is built, because enum constants are initialized in declaration
     * order.
     */
    ACCOUNT_HOLDER_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE,
            RepaymentCollectionDataField.ACCOUNT_HOLDER_TYPE),

    BRANCH_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    CENTRE_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * The only constant with a feature list. Every other constant returns null from `getFeatures`.
     */
    CREDIT_OFFICER_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE, Arrays
                    .asList(ValbetraFeature.CREDIT_OFFICER)),

    GROUP_FILTER_KEY(DataType.KEY, DisplayingCapabilities.UNDISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    /**
     * Links form chains. For example, ACCOUNT_HOLDER_NAME links to ACCOUNT_HOLDER_KEY, which links
     * in turn to ACCOUNT_HOLDER_TYPE.
     */
    ACCOUNT_HOLDER_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE,
            RepaymentCollectionDataField.ACCOUNT_HOLDER_KEY),

    ACCOUNT_HOLDER_ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE,
            RepaymentCollectionDataField.ACCOUNT_HOLDER_KEY),

    /**
     * DUE_DATE is the only sortable column here, and no column in this enum is filterable.
     */
    DUE_DATE(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.SORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    DATE_PAID(DataType.DATE, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    LOAN_ACCOUNT_NAME(DataType.STRING, DisplayingCapabilities.DISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE,
            RepaymentCollectionDataField.LOAN_ACCOUNT_KEY),

    LOAN_ACCOUNT_ID(DataType.STRING, DisplayingCapabilities.DISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE,
            RepaymentCollectionDataField.LOAN_ACCOUNT_KEY),

    LOAN_ACCOUNT_BALANCE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    TOTAL_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    PRINCIPAL_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    INTEREST_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    FEES_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    PENALTY_DUE(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE,
            SortingCapabilities.UNSORTABLE, FilteringCapabilities.UNFILTERABLE),

    AMOUNT_PAID(DataType.MONEY, DisplayingCapabilities.DISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE),

    DUE_BY(DataType.ENUM, DisplayingCapabilities.UNDISPLAYABLE, SortingCapabilities.UNSORTABLE,
            FilteringCapabilities.UNFILTERABLE);

    /**
     * Lists 12 of the 13 displayable columns, in presentation order rather than declaration order.
     * ACCOUNT_HOLDER_ID is displayable but left out. The list comes from `Arrays.asList`, so it is
     * fixed-size and shared by all callers.
     */
    public static final List<RepaymentCollectionDataField> DEFAULT_CONFIGURATION = Arrays
            .asList(RepaymentCollectionDataField.DUE_DATE,
                    RepaymentCollectionDataField.ACCOUNT_HOLDER_NAME,
                    RepaymentCollectionDataField.LOAN_ACCOUNT_ID,
                    RepaymentCollectionDataField.LOAN_ACCOUNT_NAME,
                    RepaymentCollectionDataField.LOAN_ACCOUNT_BALANCE, RepaymentCollectionDataField.TOTAL_DUE,
                    RepaymentCollectionDataField.PRINCIPAL_DUE, RepaymentCollectionDataField.INTEREST_DUE,
                    RepaymentCollectionDataField.FEES_DUE, RepaymentCollectionDataField.PENALTY_DUE,
                    RepaymentCollectionDataField.DATE_PAID, RepaymentCollectionDataField.AMOUNT_PAID);

    private DataType columnType;

    private final DisplayingCapabilities displayingCapabilities;

    private final SortingCapabilities sortingCapabilities;

    private final FilteringCapabilities filteringCapabilities;

    /**
     * Set only for ACCOUNT_HOLDER_KEY, ACCOUNT_HOLDER_NAME, ACCOUNT_HOLDER_ID, LOAN_ACCOUNT_NAME
     * and LOAN_ACCOUNT_ID, and null for the rest.
     */
    private RepaymentCollectionDataField linkedDataField;

    /**
     * Assigned only by the feature-list constructor, so it stays null for every constant built
     * through the other two constructors.
     */
    private List<ValbetraFeature> features;

    RepaymentCollectionDataField(DataType columnType,
            DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities) {

        // The cast is needed because a bare null would fit both five-argument constructors, the
        // `List` form and the linked-field form, and the call would not compile.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities,
                (RepaymentCollectionDataField) null);
    }

    RepaymentCollectionDataField(DataType columnType,
            DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities, List<ValbetraFeature> features) {

        // Delegates first, so all capabilities are set with no link, and then adds the features.
        // Only this path ever writes `features`.
        this(columnType, displayingCapabilities, sortingCapabilities, filteringCapabilities,
                (RepaymentCollectionDataField) null);
        this.features = features;
    }

    RepaymentCollectionDataField(DataType columnType,
            DisplayingCapabilities displayingCapabilities, SortingCapabilities sortingCapabilities,
            FilteringCapabilities filteringCapabilities, RepaymentCollectionDataField linkedDataField) {

        // Does not touch `features`, which therefore keeps its default of null unless the
        // feature-list constructor sets it afterwards.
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
        return DataItemType.REPAYMENT_COLLECTION;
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

    /**
     * The return type is narrowed to this enum, so callers can follow a chain of links without
     * casting.
     */
    @Override
    public RepaymentCollectionDataField getLinkedDataField() {
        return linkedDataField;
    }

    /**
     * Builds a new mutable list on each call, so callers may change it without affecting other
     * callers.
     */
    public static List<? extends DataField> getDisplayableFields() {
        List<RepaymentCollectionDataField> displayableFields = new ArrayList<RepaymentCollectionDataField>();
        // `values()` yields constants in declaration order, so the result begins
        // ACCOUNT_HOLDER_NAME, ACCOUNT_HOLDER_ID, DUE_DATE and holds 13 entries.
        for (RepaymentCollectionDataField dataField : RepaymentCollectionDataField.values()) {
            if (dataField.getDisplayingCapabilities().isDisplayable()) {
                displayableFields.add(dataField);
            }
        }

        return displayableFields;
    }

    @Override
    public DataField getDataStoreField() {
        // Always null, as in the other `DataField` enums shown.
        return null;
    }

    @Override
    public List<ValbetraFeature> getFeatures() {
        // Returns the stored list itself, which is null for every constant except
        // CREDIT_OFFICER_KEY.
        return features;
    }
}
