package com.valbetra.core.shared.model;

import com.valbetra.accounts.shared.model.Account;
import com.valbetra.accounts.shared.model.TransactionType;
import com.valbetra.loans.shared.model.GenericTransactionType;

import java.util.Date;

/**
 * A transaction of any account kind, as it is listed and reversed.
 */
public interface GenericTransaction extends HasTransactionDetails {

    String getEncodedKey();

    Long getTransactionId();

    TransactionType getType();

    GenericTransactionType getGenericType();

    String getComment();

    void setComment(String comment);

    Date getCreationDate();

    Date getEntryDate();

    String getUserKey();

    String getParentAccountKey();

    Account.Type getParentAccountType();

    String getBranchKey();

    String getCentreKey();

    Money getAmount();

    Money getBalance();

    String getReversalTransactionKey();

    /**
     * @return true when another transaction reversed this one
     */
    boolean wasReversed();

    /**
     * @return true when this transaction reverses another one
     */
    boolean isReversal();
}
