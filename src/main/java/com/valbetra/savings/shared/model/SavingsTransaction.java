package com.valbetra.savings.shared.model;

import java.io.Serializable;

/**
 * A transaction on a savings account.
 */
public class SavingsTransaction implements Serializable {

    private static final long serialVersionUID = 1L;
}
