package com.valbetra.core.shared.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A rate from an index (interest or tax), in percent.
 */
public class IndexRate implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal rate;

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }
}
