package com.valbetra.accounts.shared.model;

/**
 * The kind of product an account or transaction belongs to.
 */
public enum ProductType {
    LOAN,
    SAVINGS
}
