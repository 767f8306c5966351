/*
 * Checks that a new filter starts restricted to the loan-fraction-sold savings type and that its
 * investor funds read back wrapped in an Optional.
 */
package com.valbetra.accountsecurity.shared.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valbetra.savings.shared.model.SavingsTransactionType;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class LoanFractionSoldTransactionsFilterTest {

    @Test
    void holdsFractionSoldFromTheStartAndInvestorFundsAsOptional() {
        LoanFractionSoldTransactionsFilter filter = new LoanFractionSoldTransactionsFilter();
        assertEquals(Optional.of(List.of(SavingsTransactionType.LOAN_FRACTION_SOLD)), filter.getTypes());

        assertTrue(filter.getInvestorFunds().isEmpty());
        List<InvestorFund> funds = List.of(new InvestorFund());
        filter.setInvestorFunds(funds);
        assertEquals(Optional.of(funds), filter.getInvestorFunds());
        // Setting null clears the funds, and the getter then yields an empty Optional rather than
        // failing.
        filter.setInvestorFunds(null);
        assertTrue(filter.getInvestorFunds().isEmpty());
    }
}
