/*
 * Adds savings-specific criteria to the shared transaction filter: the transaction types to match,
 * whether reversed transactions are left out, and an entry-date range. All are plain fields set
 * and read through accessors, with no checks between them.
 */
package com.valbetra.savings.shared.model;

import com.valbetra.core.shared.model.DateDTO;
import com.valbetra.core.shared.model.TransactionFilter;

import java.util.List;
import java.util.Optional;

/**
 * Transactions filter for savings accounts
 * 
 */
public class SavingsTransactionsFilter extends TransactionFilter {

    private List<SavingsTransactionType> types;
    /**
     * Defaults to false, so reversed transactions are kept unless a caller sets this.
     */
    private boolean excludeReversed;
    private DateDTO fromEntryDate;
    private DateDTO toEntryDate;

    /**
     * Wraps the stored list so that a null, meaning no type criterion was set, comes back as an
     * empty Optional. An empty list still comes back as a present Optional.
     */
    public Optional<List<SavingsTransactionType>> getTypes() {
        return Optional.ofNullable(types);
    }

    public void setTypes(List<SavingsTransactionType> types) {
        this.types = types;
    }

    public boolean isExcludeReversed() {
        return excludeReversed;
    }

    public void setExcludeReversed(boolean excludeReversed) {
        this.excludeReversed = excludeReversed;
    }

    public DateDTO getFromEntryDate() {
        return fromEntryDate;
    }

    public void setFromEntryDate(DateDTO fromEntryDate) {
        this.fromEntryDate = fromEntryDate;
    }

    public DateDTO getToEntryDate() {
        return toEntryDate;
    }

    public void setToEntryDate(DateDTO toEntryDate) {
        this.toEntryDate = toEntryDate;
    }
}
