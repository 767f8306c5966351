package com.valbetra.accounts.shared.model;

/**
 * A transaction that may be linked to a loan or a savings transaction.
 */
public interface HasLinkedTransaction {

    String getLinkedLoanTransactionKey();

    String getLinkedSavingsTransactionKey();
}
