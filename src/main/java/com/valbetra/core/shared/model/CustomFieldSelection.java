package com.valbetra.core.shared.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One option of a selection custom field, with its score and, for a dependent field, the constraint naming the parent
 * option it belongs to.
 */
public class CustomFieldSelection implements Serializable {

    private static final long serialVersionUID = 1L;

    private String encodedKey;
    private String value;
    private BigDecimal score;
    private CustomFilterConstraint constraint;

    public CustomFieldSelection(String encodedKey, String value, BigDecimal score, CustomFilterConstraint constraint) {
        this.encodedKey = encodedKey;
        this.value = value;
        this.score = score;
        this.constraint = constraint;
    }

    public String getEncodedKey() {
        return encodedKey;
    }

    public String getValue() {
        return value;
    }

    public BigDecimal getScore() {
        return score;
    }

    public CustomFilterConstraint getConstraint() {
        return constraint;
    }
}
