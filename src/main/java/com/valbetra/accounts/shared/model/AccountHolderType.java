package com.valbetra.accounts.shared.model;

/**
 * Who holds an account.
 */
public enum AccountHolderType {
    CLIENT,
    GROUP
}
