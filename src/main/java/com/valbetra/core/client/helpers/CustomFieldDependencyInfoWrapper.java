package com.valbetra.core.client.helpers;

import java.util.Map;

/**
 * The dependency info of the custom fields (by encoded key) with the selection each dependent field's parent holds (by
 * the dependent field's composed key).
 */
public class CustomFieldDependencyInfoWrapper {

    private final Map<String, CustomFieldDependencyInfo> customFieldDependencyInfoMap;
    private final Map<String, String> customFieldSelectionDependencyMap;

    public CustomFieldDependencyInfoWrapper(Map<String, CustomFieldDependencyInfo> customFieldDependencyInfoMap,
            Map<String, String> customFieldSelectionDependencyMap) {
        this.customFieldDependencyInfoMap = customFieldDependencyInfoMap;
        this.customFieldSelectionDependencyMap = customFieldSelectionDependencyMap;
    }

    public Map<String, CustomFieldDependencyInfo> getCustomFieldDependencyInfoMap() {
        return customFieldDependencyInfoMap;
    }

    public Map<String, String> getCustomFieldSelectionDependencyMap() {
        return customFieldSelectionDependencyMap;
    }
}
