package com.valbetra.accounts.shared.model;

/**
 * The state of an account.
 */
public enum AccountState {
    PENDING_APPROVAL,
    APPROVED,
    ACTIVE,
    CLOSED
}
