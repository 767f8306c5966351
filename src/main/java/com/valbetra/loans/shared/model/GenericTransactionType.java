package com.valbetra.loans.shared.model;

/**
 * The kind of a generic transaction.
 */
public enum GenericTransactionType {
    LOAN_TRANSACTION
}
