package com.valbetra.loans.shared.model;

import java.io.Serializable;

/**
 * The loan terms a transaction sets.
 */
public class LoanTransactionTerms implements Serializable {

    private static final long serialVersionUID = 1L;
}
