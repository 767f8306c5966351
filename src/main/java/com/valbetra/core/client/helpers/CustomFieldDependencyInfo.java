package com.valbetra.core.client.helpers;

import java.util.List;

/**
 * How one custom field takes part in dependencies: whether it depends on another field, and the keys of the fields that
 * depend on it.
 */
public class CustomFieldDependencyInfo {

    private final boolean dependent;
    private final List<String> dependentCustomFieldKeys;

    public CustomFieldDependencyInfo(boolean dependent, List<String> dependentCustomFieldKeys) {
        this.dependent = dependent;
        this.dependentCustomFieldKeys = dependentCustomFieldKeys;
    }

    /**
     * @return true when the field depends on another field
     */
    public boolean isDependent() {
        return dependent;
    }

    /**
     * @return the encoded keys of the fields that depend on this one
     */
    public List<String> getDependentCustomFieldKeys() {
        return dependentCustomFieldKeys;
    }
}
