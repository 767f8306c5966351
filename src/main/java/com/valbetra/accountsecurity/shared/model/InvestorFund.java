package com.valbetra.accountsecurity.shared.model;

import java.io.Serializable;

/**
 * An investor's share in the funding of a loan.
 */
public class InvestorFund implements Serializable {

    private static final long serialVersionUID = 1L;
}
