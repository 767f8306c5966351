package com.valbetra.loans.shared.model;

import com.valbetra.accounts.shared.model.ProductType;
import com.valbetra.accounts.shared.model.TransactionType;

/**
 * The types of loan transactions. An adjustment reverses the transaction of its base type.
 */
public enum LoanTransactionType implements TransactionType {
    REPAYMENT,
    REPAYMENT_ADJUSTMENT;

    @Override
    public boolean isReversal() {
        switch (this) {
            case REPAYMENT_ADJUSTMENT:
                return true;
            default:
                return false;
        }
    }

    @Override
    public ProductType getType() {
        return ProductType.LOAN;
    }

    @Override
    public Scope getScope() {
        return Scope.ACCOUNT_TRANSACTION;
    }
}
