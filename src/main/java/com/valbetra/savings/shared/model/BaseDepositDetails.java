/*
 * Holds one deposit as a mutable serializable bean. The empty constructor leaves every field null
 * for later setters, while the five-argument one fills them all at once. The transaction details
 * are read and written through getDetails and setDetails, whose names differ from the field's.
 */
package com.valbetra.savings.shared.model;

import com.valbetra.accounts.shared.model.TransactionDetails;
import com.valbetra.core.shared.model.DateDTO;
import com.valbetra.core.shared.model.Money;

import java.io.Serializable;

/**
 * What a deposit is made of: its key, amount, date, transaction details and notes.
 */
public class BaseDepositDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    private String encodedKey;

    /**
     * Kept exactly as given, with no null check or default, so a bean built with the empty
     * constructor has a null amount until it is set.
     */
    private Money depositAmount;

    private DateDTO depositDate;

    private TransactionDetails transactionDetails;

    private String notes;

    public BaseDepositDetails() {
    }

    public BaseDepositDetails(String encodedKey, Money depositAmount, DateDTO depositDate,
        TransactionDetails transactionDetails, String notes) {
        this.encodedKey = encodedKey;
        this.depositAmount = depositAmount;
        this.depositDate = depositDate;
        this.transactionDetails = transactionDetails;
        this.notes = notes;
    }

    public String getEncodedKey() {
        return encodedKey;
    }

    public void setEncodedKey(String encodedKey) {
        this.encodedKey = encodedKey;
    }

    public Money getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(Money depositAmount) {
        this.depositAmount = depositAmount;
    }

    public DateDTO getDepositDate() {
        return depositDate;
    }

    public void setDepositDate(DateDTO depositDate) {
        this.depositDate = depositDate;
    }

    /**
     * Bean tools see this field as the property named details, not transactionDetails.
     */
    public TransactionDetails getDetails() {
        return transactionDetails;
    }

    public void setDetails(TransactionDetails transactionDetails) {
        this.transactionDetails = transactionDetails;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
