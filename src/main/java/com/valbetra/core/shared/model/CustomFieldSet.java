package com.valbetra.core.shared.model;

import java.io.Serializable;
import java.util.List;

/**
 * A set of custom fields; a dependent field and the field it depends on are in the same set.
 */
public class CustomFieldSet implements Serializable {

    private static final long serialVersionUID = 1L;

    private String encodedKey;
    private List<CustomField> customFields;

    public CustomFieldSet(String encodedKey, List<CustomField> customFields) {
        this.encodedKey = encodedKey;
        this.customFields = customFields;
    }

    public String getEncodedKey() {
        return encodedKey;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }
}
