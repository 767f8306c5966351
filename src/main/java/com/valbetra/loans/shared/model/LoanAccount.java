package com.valbetra.loans.shared.model;

import java.io.Serializable;

/**
 * A loan account.
 */
public class LoanAccount implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The unit of the period between repayments.
     */
    public enum RepaymentPeriodUnit {
        DAYS,
        WEEKS,
        MONTHS,
        YEARS
    }
}
