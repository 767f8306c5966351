package com.valbetra.core.shared.model;

/**
 * Base of the filters on account transactions.
 */
public abstract class TransactionFilter extends BaseFilter {

    private static final long serialVersionUID = 1L;
}
