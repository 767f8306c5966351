package com.valbetra.core.shared.model;

import java.io.Serializable;

/**
 * Ties an option of a dependent custom field to one option of its parent field.
 */
public class CustomFilterConstraint implements Serializable {

    private static final long serialVersionUID = 1L;

    private String customFieldKey;
    private String value;

    public CustomFilterConstraint(String customFieldKey, String value) {
        this.customFieldKey = customFieldKey;
        this.value = value;
    }

    /**
     * @return the encoded key of the parent custom field
     */
    public String getCustomFieldKey() {
        return customFieldKey;
    }

    /**
     * @return the encoded key of the parent's selection option
     */
    public String getValue() {
        return value;
    }
}
