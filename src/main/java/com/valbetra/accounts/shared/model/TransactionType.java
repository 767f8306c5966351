package com.valbetra.accounts.shared.model;

/**
 * The type of a transaction of some product.
 */
public interface TransactionType {

    /**
     * What a transaction type applies to.
     */
    enum Scope {
        ACCOUNT_TRANSACTION
    }

    /**
     * @return true when transactions of this type reverse another transaction
     */
    boolean isReversal();

    ProductType getType();

    Scope getScope();
}
