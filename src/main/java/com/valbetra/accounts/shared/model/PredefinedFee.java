package com.valbetra.accounts.shared.model;

import java.io.Serializable;

/**
 * A fee defined on a product.
 */
public class PredefinedFee implements Serializable {

    private static final long serialVersionUID = 1L;
}
