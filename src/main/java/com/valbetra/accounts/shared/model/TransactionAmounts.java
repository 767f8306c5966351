/*
 * Holds the money amounts of one transaction as mutable properties: a total, the principal,
 * interest, fee and penalty parts with the tax on each of those three, deferred interest with its
 * tax, and a list of predefined fee amounts. Nothing is set on construction and no setter checks
 * or derives anything, so each getter returns null until its setter has been called, and any
 * agreement between the total and its parts is up to the code that sets them.
 */
package com.valbetra.accounts.shared.model;

import com.valbetra.core.shared.model.Money;

import java.io.Serializable;
import java.util.List;

/**
 * The amounts of one transaction: the total, its components and their taxes, and the predefined
 * fee amounts.
 */
public class TransactionAmounts implements Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization read older serialized forms after fields
     * are added, leaving the new fields null; serializing also needs the stored Money values and
     * list elements to be serializable at run time.
     */
    private static final long serialVersionUID = 1L;

    private Money amount;
    private Money principalAmount;
    private Money interestAmount;
    private Money taxOnInterestAmount;
    private Money feesAmount;
    private Money taxOnFeesAmount;
    private Money penaltyAmount;
    private Money taxOnPenaltyAmount;
    private Money deferredInterestAmount;
    private Money deferredTaxOnInterestAmount;
    private List<PredefinedFeeAmount> predefinedFeeAmounts;

    public Money getAmount() {
        return amount;
    }

    public void setAmount(Money amount) {
        this.amount = amount;
    }

    public Money getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(Money principalAmount) {
        this.principalAmount = principalAmount;
    }

    public Money getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(Money interestAmount) {
        this.interestAmount = interestAmount;
    }

    public Money getTaxOnInterestAmount() {
        return taxOnInterestAmount;
    }

    public void setTaxOnInterestAmount(Money taxOnInterestAmount) {
        this.taxOnInterestAmount = taxOnInterestAmount;
    }

    public Money getFeesAmount() {
        return feesAmount;
    }

    public void setFeesAmount(Money feesAmount) {
        this.feesAmount = feesAmount;
    }

    public Money getTaxOnFeesAmount() {
        return taxOnFeesAmount;
    }

    public void setTaxOnFeesAmount(Money taxOnFeesAmount) {
        this.taxOnFeesAmount = taxOnFeesAmount;
    }

    public Money getPenaltyAmount() {
        return penaltyAmount;
    }

    public void setPenaltyAmount(Money penaltyAmount) {
        this.penaltyAmount = penaltyAmount;
    }

    public Money getTaxOnPenaltyAmount() {
        return taxOnPenaltyAmount;
    }

    public void setTaxOnPenaltyAmount(Money taxOnPenaltyAmount) {
        this.taxOnPenaltyAmount = taxOnPenaltyAmount;
    }

    public Money getDeferredInterestAmount() {
        return deferredInterestAmount;
    }

    public void setDeferredInterestAmount(Money deferredInterestAmount) {
        this.deferredInterestAmount = deferredInterestAmount;
    }

    public Money getDeferredTaxOnInterestAmount() {
        return deferredTaxOnInterestAmount;
    }

    public void setDeferredTaxOnInterestAmount(Money deferredTaxOnInterestAmount) {
        this.deferredTaxOnInterestAmount = deferredTaxOnInterestAmount;
    }

    public List<PredefinedFeeAmount> getPredefinedFeeAmounts() {
        return predefinedFeeAmounts;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter; null is kept as null.
     */
    public void setPredefinedFeeAmounts(List<PredefinedFeeAmount> predefinedFeeAmounts) {
        this.predefinedFeeAmounts = predefinedFeeAmounts;
    }
}
