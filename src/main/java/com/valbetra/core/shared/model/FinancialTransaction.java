/*
 * Exposes a money-moving transaction to code that works across account kinds. Of its values only
 * the predefined fee amounts and the till key have setters, so those are the parts a caller can
 * fill in or replace after the transaction exists.
 */
package com.valbetra.core.shared.model;

import com.valbetra.accounts.shared.model.PredefinedFee;
import com.valbetra.accounts.shared.model.PredefinedFeeAmount;
import com.valbetra.accounts.shared.model.TransactionAmounts;

import java.util.List;

/**
 * A transaction that moves money: its amounts, fees, currency, product and till.
 */
public interface FinancialTransaction {

    TransactionAmounts getTransactionAmounts();

    PredefinedFee getPredefinedFee();

    List<PredefinedFeeAmount> getPredefinedFeeAmounts();

    void setPredefinedFeeAmounts(List<PredefinedFeeAmount> predefinedFeeAmounts);

    String getOriginalCurrencyCode();

    Money getOriginalAmount();

    String getProductTypeKey();

    String getTillKey();

    void setTillKey(String tillKey);
}
