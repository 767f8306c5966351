/*
 * A serializable savings account type with no state of its own.
 */
package com.valbetra.savings.shared.model;

import java.io.Serializable;

/**
 * A savings account.
 */
public class SavingsAccount implements Serializable {

    private static final long serialVersionUID = 1L;
}
