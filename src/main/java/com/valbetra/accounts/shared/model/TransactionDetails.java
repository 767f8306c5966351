package com.valbetra.accounts.shared.model;

import java.io.Serializable;

/**
 * The details of how a transaction was made.
 */
public class TransactionDetails implements Serializable {

    private static final long serialVersionUID = 1L;
}
