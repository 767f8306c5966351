package com.valbetra.loans.shared.model;

/**
 * Enum for loan account widgets types.
 * 
 */
public enum StoreLoanAccountWidgetType {
    /**
     * Declaration order sets ordinal() and values(), so reordering shifts later ordinals.
     */
    LOAN_TERMS,
    LOAN_OUTSTANDING_BALANCES,
    CUSTOM_FIELDS,
    LOAN_GROUP_DISTRIBUTION,
    GUARANTORS,
    NOTES,
    LOAN_SCHEDULE,
    LOAN_TRANCHES;
}
