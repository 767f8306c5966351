/*
 * A serializable savings product type with no state of its own.
 */
package com.valbetra.savings.shared.model;

import java.io.Serializable;

/**
 * A savings product.
 */
public class SavingsProduct implements Serializable {

    private static final long serialVersionUID = 1L;
}
