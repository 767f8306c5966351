/*
 * Lists the financial actions of the accounting model and tags each one with the product types it
 * applies to: loans, savings or both. Each constant's constructor copies its product types into a
 * list the constant owns.
 */
package com.valbetra.accounting.shared.model;

import com.valbetra.accounts.shared.model.ProductType;

import java.util.ArrayList;
import java.util.List;

public enum FinancialAction {

    LOAN_DISBURSAL(ProductType.LOAN),
    PRINCIPAL_PAID(ProductType.LOAN),
    INTEREST_PAID(ProductType.LOAN, ProductType.SAVINGS),
    TAXES_PAID(ProductType.LOAN, ProductType.SAVINGS),
    
    /** Savings product specific transactions */
    LOAN_REPAID(ProductType.SAVINGS),
    LOAN_FUNDED(ProductType.SAVINGS),
    
    DEFERRED_INTEREST_PAID(ProductType.LOAN),
    DEFERRED_TAXES_PAID(ProductType.LOAN),
    FEE_PAID(ProductType.LOAN, ProductType.SAVINGS),
    DEFERRED_AMORTIZED_FEE_PAID(ProductType.LOAN),
    DEFERRED_AMORTIZED_FEE_APPLIED(ProductType.LOAN),
    PENALTY_PAID(ProductType.LOAN),
    PRINCIPAL_WRITE_OFF(ProductType.LOAN),
    INTEREST_WRITE_OFF(ProductType.LOAN),
    TAXES_WRITE_OFF(ProductType.LOAN),
    FEE_WRITE_OFF(ProductType.LOAN),
    PENALTY_WRITE_OFF(ProductType.LOAN),
    PAYMENT_MADE(ProductType.LOAN),
    INTEREST_APPLIED(ProductType.LOAN),
    CAPITALIZED_INTEREST_APPLIED(ProductType.LOAN),
    TAXES_APPLIED(ProductType.LOAN),
    TAXES_WITH_AMORTIZATION_APPLIED(ProductType.LOAN),
    DEFERRED_INTEREST_APPLIED(ProductType.LOAN),
    DEFERRED_TAXES_APPLIED(ProductType.LOAN),
    FEE_APPLIED(ProductType.LOAN),
    FEE_WITH_AMORTIZATION_APPLIED(ProductType.LOAN),
    PENALTY_APPLIED(ProductType.LOAN), 
    DEPOSIT(ProductType.SAVINGS),
    WITHDRAWAL(ProductType.SAVINGS),
    INTEREST_ACCRUED(ProductType.SAVINGS),
    OVERDRAFT_WRITE_OFF(ProductType.SAVINGS),
    OVERDRAFT_WITHDRAWAL(ProductType.SAVINGS),
    OVERDRAFT_PRINCIPAL_PAID(ProductType.SAVINGS),
    OVERDRAFT_INTEREST_APPLIED(ProductType.SAVINGS),
    OVERDRAFT_INTEREST_ACCRUED(ProductType.SAVINGS), 
    OVERDRAFT_FEE_APPLIED(ProductType.SAVINGS),
    LOAN_FRACTION_SOLD(ProductType.SAVINGS),
    LOAN_FRACTION_BOUGHT(ProductType.SAVINGS);
    
    /**
     * A new list per constant, because the initializer runs once for each one; it is mutable and
     * package-visible, so any change made through it is seen by every later user of that constant.
     */
    List<ProductType> productTypes = new ArrayList<ProductType>();

    /**
     * Copies the varargs in the given order, e.g. INTEREST_PAID ends up with [LOAN, SAVINGS]; a
     * constant given no types would get an empty list rather than null.
     */
    FinancialAction (ProductType... productTypes) {
        for (ProductType productType : productTypes) {
            this.productTypes.add(productType);
        }
    }
}
