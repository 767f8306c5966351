/*
 * A serializable loan product type with no fields of its own.
 */
package com.valbetra.loans.shared.model;

import java.io.Serializable;

/**
 * A loan product.
 */
public class LoanProduct implements Serializable {

    private static final long serialVersionUID = 1L;
}
