package com.valbetra.savings.shared.model;

import com.valbetra.accounts.shared.model.TransactionDetails;
import com.valbetra.core.shared.model.DateDTO;
import com.valbetra.core.shared.model.Money;

/**
 * Investor deposit details. It contains the investor amounts of a deposit.
 * 
 */
public class InvestorDepositDetails extends BaseDepositDetails {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8766384218499138542L;

    /**
     * The investor amount used to add fractional money to the investor account
     */
    private Money fundsAmount;

    /**
     * The investor amount used to add fractional money to the investor account with at least 8
     * decimals
     */
    private Money preciseFundsAmount;

    /**
     * The interest amount used to add fractional money to the investor account
     */
    private Money interestAmount;

    /**
     * The interest amount used to add fractional money to the investor account with at least 8
     * decimals. Defaults to zero.
     */
    private Money preciseInterestAmount = Money.zero();

    /**
     * The loan fraction amount used to add fractional money to the investor account
     */
    private Money loanFractionAmount;

    /**
     * Sets only the base deposit data. fundsAmount, preciseFundsAmount, interestAmount and
     * loanFractionAmount stay null, while preciseInterestAmount starts at Money.zero().
     */
    public InvestorDepositDetails(String encodedKey, Money depositAmount, DateDTO depositDate,
        TransactionDetails transactionDetails, String notes) {
        super(encodedKey, depositAmount, depositDate, transactionDetails,
            notes);

    }

    /**
     * Creates an instance of deposit details pojo
     */
    public InvestorDepositDetails() {
        // Same defaults as the other constructor: the investor amounts are null except
        // preciseInterestAmount, which is zero.
        super();
    }

    /**
     * @return the investor fundsAmount
     */
    public Money getFundsAmount() {
        return fundsAmount;
    }

    /**
     * @param fundsAmount the investor fundsAmount to set
     */
    public void setFundsAmount(Money fundsAmount) {
        this.fundsAmount = fundsAmount;
    }

    /**
     * @return the investor interest amount
     */
    public Money getInterestAmount() {
        // Null unless set. Unlike the precise interest amount, it has no zero default.
        return interestAmount;
    }

    /**
     * @param interestAmount the interest amount to set
     */
    public void setInterestAmount(Money interestAmount) {
        this.interestAmount = interestAmount;
    }

    /**
     * @return the loan fraction amount used to add fractional money to the investor account
     */
    public Money getLoanFractionAmount() {
        return loanFractionAmount;
    }

    /**
     * @param loanFractionAmount the loan fraction amount used to add fractional money to the investor account
     */
    public void setLoanFractionAmount(Money loanFractionAmount) {
        this.loanFractionAmount = loanFractionAmount;
    }

    /**
     * @param preciseFundsAmount the investor fundsAmount with at least 8 decimal places
     */
    public void setPreciseFundsAmount(Money preciseFundsAmount) {
        this.preciseFundsAmount = preciseFundsAmount;
    }

    /**
     * @return the investor fundsAmount with at least 8 decimal places
     */
    public Money getPreciseFundsAmount() {
        // Null unless set. Only the precise interest amount has a zero default.
        return preciseFundsAmount;
    }

    /**
     * @param preciseInterestAmount the interest amount with at least 8 decimal places
     */
    public void setPreciseInterestAmount(Money preciseInterestAmount) {
        // Accepts null, which replaces the Money.zero() default.
        this.preciseInterestAmount = preciseInterestAmount;
    }

    /**
     * @return the interest amount with at least 8 decimal places
     */
    public Money getPreciseInterestAmount() {
        return preciseInterestAmount;
    }
}
