package com.valbetra.accounts.shared.model;

/**
 * An account that transactions are posted to.
 */
public interface Account {

    /**
     * The kind of an account.
     */
    enum Type {
        LOAN
    }
}
