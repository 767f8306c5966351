package com.valbetra.core.shared.model;

/**
 * The parts of a loan a repayment is allocated to.
 */
public enum RepaymentAllocationElement {
    PRINCIPAL,
    INTEREST,
    FEE,
    PENALTY
}
