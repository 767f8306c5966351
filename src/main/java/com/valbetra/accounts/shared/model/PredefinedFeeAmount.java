package com.valbetra.accounts.shared.model;

import java.io.Serializable;

/**
 * The amount of one predefined fee in a transaction.
 */
public class PredefinedFeeAmount implements Serializable {

    private static final long serialVersionUID = 1L;

    private PredefinedFee fee;

    public PredefinedFeeAmount(PredefinedFee fee) {
        this.fee = fee;
    }

    public PredefinedFee getFee() {
        return fee;
    }
}
