package com.valbetra.core.shared.model;

import com.valbetra.accounts.shared.model.TransactionDetails;

/**
 * Carries the details of a transaction.
 */
public interface HasTransactionDetails {

    TransactionDetails getDetails();
}
