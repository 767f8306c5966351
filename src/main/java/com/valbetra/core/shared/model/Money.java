package com.valbetra.core.shared.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An amount of money over a BigDecimal. Two amounts are equal when they compare equal, so 5 and
 * 5.00 are the same amount.
 */
public final class Money implements Serializable {

    private static final long serialVersionUID = 1L;

    private final BigDecimal amount;

    private Money(BigDecimal amount) {
        this.amount = amount;
    }

    public static Money zero() {
        return new Money(BigDecimal.ZERO);
    }

    /**
     * @return the amount as money, or null for null
     */
    public static Money from(BigDecimal amount) {
        return amount == null ? null : new Money(amount);
    }

    /**
     * @return the amount of the money, or null for null
     */
    public static BigDecimal toBigDecimal(Money money) {
        return money == null ? null : money.amount;
    }

    public boolean isZero() {
        return amount.signum() == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Money)) {
            return false;
        }
        return amount.compareTo(((Money) o).amount) == 0;
    }

    @Override
    public int hashCode() {
        return amount.stripTrailingZeros().hashCode();
    }
}
