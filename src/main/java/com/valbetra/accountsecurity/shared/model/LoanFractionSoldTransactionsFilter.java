package com.valbetra.accountsecurity.shared.model;

import com.google.common.collect.Lists;
import com.valbetra.savings.shared.model.SavingsTransactionType;
import com.valbetra.savings.shared.model.SavingsTransactionsFilter;

import java.util.List;
import java.util.Optional;

/**
 * A loan-specific filter for loan fraction sold transactions.
 */
public class LoanFractionSoldTransactionsFilter extends SavingsTransactionsFilter {

    private List<InvestorFund> investorFunds;

    public LoanFractionSoldTransactionsFilter () {
        // Fixes the filter to loan-fraction-sold transactions only, so callers need not set the
        // type themselves.
        setTypes(Lists.newArrayList(SavingsTransactionType.LOAN_FRACTION_SOLD));
    }

    /**
     * The new owners for the fraction sold
     */
    public Optional<List<InvestorFund>> getInvestorFunds() {
        // Empty when investor funds were never set or were set to null.
        return Optional.ofNullable(investorFunds);
    }

    /**
     * @param investorFunds
     *            The new owners for the fraction sold
     */
    public void setInvestorFunds(List<InvestorFund> investorFunds) {
        this.investorFunds = investorFunds;
    }
}
