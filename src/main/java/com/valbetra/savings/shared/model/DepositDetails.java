/*
 * Concrete deposit details that add no fields of their own to the base deposit fields and mark
 * them as carrying transaction details. Both constructors pass straight to the base class.
 */
package com.valbetra.savings.shared.model;

import com.valbetra.accounts.shared.model.TransactionDetails;
import com.valbetra.core.shared.model.DateDTO;
import com.valbetra.core.shared.model.HasTransactionDetails;
import com.valbetra.core.shared.model.Money;

/**
 * Deposit details
 * 
 */
public class DepositDetails extends BaseDepositDetails implements HasTransactionDetails {

    private static final long serialVersionUID = -4558272708733626953L;

    public DepositDetails() {
        super();
    }

    /**
     * Arguments reach the base constructor in the same order they are received.
     */
    public DepositDetails(String encodedKey, Money depositAmount, DateDTO depositDate,
        TransactionDetails transactionDetails, String notes) {
        super(encodedKey, depositAmount, depositDate, transactionDetails,
            notes);
    }

}
