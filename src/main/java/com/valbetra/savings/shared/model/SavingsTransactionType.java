package com.valbetra.savings.shared.model;

import com.valbetra.accounts.shared.model.ProductType;
import com.valbetra.accounts.shared.model.TransactionType;
import com.valbetra.core.shared.model.FieldUsage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Constants without an argument use the no-argument constructor and are ACTIVE. Constants given
 * FieldUsage.UNUSED are inactive and are left out of getActiveValues.
 */
public enum SavingsTransactionType implements TransactionType {
    IMPORT,
    WRITE_OFF,
    WRITE_OFF_ADJUSTMENT,

    DEPOSIT,
    ADJUSTMENT,
    WITHDRAWAL,
    WITHDRAWAL_ADJUSTMENT,

    TRANSFER,
    TRANSFER_ADJUSTMENT,


    FEE_APPLIED,
    FEE_ADJUSTED,

    /**
     * Fees are waived when the user requests an adjustment on the fee due. This is a debit which
     * reduces the fees due and the total account balance.
     */
    FEES_DUE_REDUCED,

    /**
     * When interest is applied to the account
     */
    INTEREST_APPLIED,
    INTEREST_APPLIED_ADJUSTMENT,

    FEE_REDUCTION_ADJUSTMENT,

    WITHHOLDING_TAX,
    WITHHOLDING_TAX_ADJUSTMENT,

    INTEREST_RATE_CHANGED,

    /**
     * When the user changes the interest rate of an Overdraft account
     */
    OVERDRAFT_INTEREST_RATE_CHANGED,

    /**
     * When the user changes the limit of an Overdraft
     */
    OVERDRAFT_LIMIT_CHANGED,

    BRANCH_CHANGED,

    /**
     * When loan is funded from the current deposit account
     */
    LOAN_FUNDED,

    /**
     * Undo the funding of a loan on current deposit account
     */
    LOAN_FUNDED_ADJUSTMENT,
    /**
     * When the loan is repaid to the current deposit account
     */
    LOAN_REPAID,

    /**
     * Undo the repayment of a loan on current deposit account
     */
    LOAN_REPAID_ADJUSTMENT,

    /**
     * When account buys a fraction of loan from fractional deposit account
     */
    LOAN_FRACTION_BOUGHT,

    /**
     * Undo the buying of a loan fraction on current deposit account
     */
    LOAN_FRACTION_BOUGHT_ADJUSTMENT,

    /**
     * When account sells a fraction of loan from fractional deposit account
     */
    LOAN_FRACTION_SOLD,

    /**
     * Undo the selling of a loan fraction on current deposit account
     */
    LOAN_FRACTION_SOLD_ADJUSTMENT,

    // DEPRECATED

    /**
     * When the account is created. By this gets stored in the transactions table of database and
     * displayed in the activity section of the account too
     * 
     * @deprecated
     */
    @Deprecated
    CREATION(FieldUsage.UNUSED),

    /**
     * Changes to a savings account like account owner, account name, account holder key, etc. The
     * actual changes are updated in the table. Changes are shown in the activity.
     * 
     * @deprecated
     */
    @Deprecated
    EDIT(FieldUsage.UNUSED),

    /**
     * When the account changes state.
     * 
     * @deprecated
     */
    @Deprecated
    STATE_CHANGE(FieldUsage.UNUSED),

    /**
     * Maturity period begins
     * 
     * @deprecated
     */
    @Deprecated
    BEGIN_MATURITY_PERIOD(FieldUsage.UNUSED),
    /**
     * Maturity period ends
     * 
     * @deprecated
     */
    @Deprecated
    UNDO_BEGIN_MATURITY_PERIOD(FieldUsage.UNUSED);

    /**
     * Static array for types that are balance changing transactions
     */
    private static final SavingsTransactionType[] BALANCE_CHANGING_TRANSACTION_TYPES =
        {
            DEPOSIT,
            WITHDRAWAL,
            FEE_APPLIED,
            INTEREST_APPLIED,
            TRANSFER,
            FEES_DUE_REDUCED,
            WITHHOLDING_TAX,
            LOAN_FUNDED,
            LOAN_REPAID,
            LOAN_FRACTION_SOLD,
            LOAN_FRACTION_BOUGHT
        };

    /**
     * Static Unmodifiable list that holds the balance changing transaction types
     */
    private static final List<SavingsTransactionType> BALANCE_CHANGING_TRANSACTION_TYPES_LIST =
            Collections.unmodifiableList(Arrays.asList(BALANCE_CHANGING_TRANSACTION_TYPES));

    /**
     * Returns an array containing only the types that change the account balance.
     */
    public static SavingsTransactionType[] getBalanceChangingTypes() {
        // Returns the same array that backs BALANCE_CHANGING_TRANSACTION_TYPES_LIST, because
        // Arrays.asList wraps it. Callers must not write into it, or the unmodifiable list would
        // change too.
        return BALANCE_CHANGING_TRANSACTION_TYPES;
    }

    /**
     * Returns an unmodifiable list containing only the types that change the account balance.
     *
     */
    public static List<SavingsTransactionType> getBalanceChangingTypesList() {
        return BALANCE_CHANGING_TRANSACTION_TYPES_LIST;
    }

    /**
     * Returns an array containing only the transactions tha affect the account when account is
     * activated.
     */
    public static SavingsTransactionType[] getActivationTransactionTypes() {
    	// A new array is built on each call, so callers may modify the result.
    	SavingsTransactionType[] activationTypes = {DEPOSIT, WITHDRAWAL, TRANSFER};
    	
        return activationTypes;
    }

    /**
     * When a new adjustment type is added, it must be listed here too. FEES_DUE_REDUCED is not a
     * reversal even though it lowers the balance.
     */
    @Override
    public boolean isReversal() {
        switch(this) {
            case ADJUSTMENT:
            case WITHDRAWAL_ADJUSTMENT:
            case FEE_ADJUSTED:
            case TRANSFER_ADJUSTMENT:
            case FEE_REDUCTION_ADJUSTMENT:
            case WRITE_OFF_ADJUSTMENT:
            case INTEREST_APPLIED_ADJUSTMENT:
            case WITHHOLDING_TAX_ADJUSTMENT:
            case LOAN_FUNDED_ADJUSTMENT:
            case LOAN_REPAID_ADJUSTMENT:
            case LOAN_FRACTION_SOLD_ADJUSTMENT:
            case LOAN_FRACTION_BOUGHT_ADJUSTMENT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Keep this in step with isReversal. WRITE_OFF is reversible but is not in the
     * balance-changing list.
     */
    public boolean isReversible() {
        switch(this) {
            case WITHDRAWAL:
            case DEPOSIT:
            case FEE_APPLIED:
            case FEES_DUE_REDUCED:
            case TRANSFER:
            case WRITE_OFF:
            case INTEREST_APPLIED:
            case WITHHOLDING_TAX:
            case LOAN_FUNDED:
            case LOAN_REPAID:
            case LOAN_FRACTION_BOUGHT:
            case LOAN_FRACTION_SOLD:
                return true;
            default:
                return false;
        }
    }

    /**
     * Only set by the constructors: ACTIVE by default, UNUSED on the deprecated constants.
     */
    private FieldUsage columnUsage;

    SavingsTransactionType(FieldUsage columnUsage) {
        this.columnUsage = columnUsage;
    }

    SavingsTransactionType() {
        this.columnUsage = FieldUsage.ACTIVE;
    }

    /**
     * Return a List of active value (Not Deprecated) of the enum.
     * 
     * @return - A list containing all the active values of the enum.
     */
    public static List<SavingsTransactionType> getActiveValues() {
        // Returns a new modifiable list in declaration order.
        List<SavingsTransactionType> activeValues = new ArrayList<>();
        for(SavingsTransactionType type : SavingsTransactionType.values()) {
            if(type.isActive()) {
                activeValues.add(type);
            }
        }

        return activeValues;
    }

    /**
     * Return True if the enum Transaction is not marked as deprecated or only used for loan
     * account.
     * 
     * @return True if the enum Transaction is not marked as deprecated or only used for loan
     *         account.
     */
    public boolean isActive() {
        // Any usage other than ACTIVE, such as UNUSED on the deprecated constants, makes a type
        // inactive.
        return (columnUsage == FieldUsage.ACTIVE);
    }

    /**
     * Identify that the transaction is for savings account.
     * 
     * @return ProductType.SAVINGS
     */
    @Override
    public ProductType getType() {
        return ProductType.SAVINGS;
    }

    /**
     * Whether this transaction type is a withdrawal type
     */
    public boolean isWithdrawalType() {
    	// Counts the adjustment as a withdrawal type too.
    	switch (this) {
			case WITHDRAWAL_ADJUSTMENT:
			case WITHDRAWAL:
				return true;
			
			default:
				return false;
    	}
    }
    
    /**
     * Whether this transaction type is a deposit type
     */
    public boolean isDepositType() {
    	// Only DEPOSIT qualifies. ADJUSTMENT is not counted as a deposit type.
    	switch (this) {
			case DEPOSIT:
				return true;
			
			default:
				return false;
    	}
    }

    /**
     * Whether this transaction type is a transfer type
     */
    public boolean isTransferType() {
    	// Counts the adjustment as a transfer type too.
    	switch (this) {
			case TRANSFER_ADJUSTMENT:
			case TRANSFER:
				return true;
			default:
				return false;
    	}
    }

    @Override
    public Scope getScope() {
        return Scope.ACCOUNT_TRANSACTION;
    }
}
