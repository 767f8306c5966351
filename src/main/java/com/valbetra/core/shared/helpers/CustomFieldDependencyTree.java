package com.valbetra.core.shared.helpers;

import com.valbetra.core.shared.model.CustomField;
import com.valbetra.core.shared.model.CustomFieldSelection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dependencies between a list of custom fields and between their options. A field depends on the field its first
 * option's constraint names; an option depends on the parent option its own constraint names.
 */
public final class CustomFieldDependencyTree {

    private final Map<String, List<CustomField>> childCustomFields = new HashMap<>();
    private final Map<String, List<CustomFieldSelection>> childSelections = new HashMap<>();

    private CustomFieldDependencyTree() {
    }

    public static CustomFieldDependencyTree createDependencyTree(List<CustomField> customFields) {
        CustomFieldDependencyTree tree = new CustomFieldDependencyTree();

        for (CustomField customField : customFields) {
            String parentKey = DependentCustomFieldUtils.getDependencyFieldKey(customField);

            if (parentKey != null) {
                tree.childCustomFields.computeIfAbsent(parentKey, key -> new ArrayList<>()).add(customField);
            }

            if (customField.getCustomFieldSelectionOptions() != null) {
                for (CustomFieldSelection selection : customField.getCustomFieldSelectionOptions()) {
                    String parentSelectionKey = DependentCustomFieldUtils.getDependencyFieldSelectionKeyValue(selection);

                    if (parentSelectionKey != null) {
                        tree.childSelections.computeIfAbsent(parentSelectionKey, key -> new ArrayList<>()).add(selection);
                    }
                }
            }
        }

        return tree;
    }

    /**
     * @return the fields that depend on the field, directly or not: each child followed by its own descendants
     */
    public List<CustomField> getAllDescendants(String customFieldKey) {
        List<CustomField> descendants = new ArrayList<>();

        for (CustomField child : childCustomFields.getOrDefault(customFieldKey, Collections.emptyList())) {
            descendants.add(child);
            descendants.addAll(getAllDescendants(child.getEncodedKey()));
        }

        return descendants;
    }

    /**
     * @return the options that depend on the option, directly or not (the option itself left out): each child followed
     *         by its own descendants
     */
    public List<CustomFieldSelection> getDescendantSelectionsChain(String selectionKey) {
        List<CustomFieldSelection> descendants = new ArrayList<>();

        for (CustomFieldSelection child : childSelections.getOrDefault(selectionKey, Collections.emptyList())) {
            descendants.add(child);
            descendants.addAll(getDescendantSelectionsChain(child.getEncodedKey()));
        }

        return descendants;
    }
}
