package com.valbetra.core.shared.helpers;

import com.valbetra.core.shared.model.CustomField;
import com.valbetra.core.shared.model.CustomFieldSelection;
import com.valbetra.core.shared.model.CustomFieldValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;

/**
 * Helpers for custom fields, their options and their values.
 */
public final class CustomFieldUtils {

    /**
     * Indexes custom field options by their encoded key.
     */
    public static final Function<CustomFieldSelection, String> CUSTOM_FIELD_SELECTION_INDEX_COLLECTIBLE =
            CustomFieldSelection::getEncodedKey;

    private CustomFieldUtils() {
    }

    /**
     * @return the option's value followed by its score in brackets, e.g. "High (10)"; the value alone without a score
     */
    public static String getOptionWithScore(String value, BigDecimal score) {
        if (score == null) {
            return value;
        }

        return value + " (" + score.toPlainString() + ")";
    }

    /**
     * @return a new list of the same links, or null for null
     */
    public static List<String> copyCustomFieldLinks(List<String> customFieldLinks) {
        return customFieldLinks == null ? null : new ArrayList<>(customFieldLinks);
    }

    /**
     * @return the first field with the encoded key, or null
     */
    public static CustomField findByCustomFieldKey(String customFieldKey, List<CustomField> customFields) {
        for (CustomField customField : customFields) {
            if (customField.getEncodedKey().equals(customFieldKey)) {
                return customField;
            }
        }

        return null;
    }

    /**
     * @return the option of the value's field that the value holds, or null when it holds none
     */
    public static CustomFieldSelection getCustomFieldSelectionOptionForValue(CustomFieldValue customFieldValue,
            List<CustomFieldValue> customFieldValues) {
        String selectionKey = customFieldValue.getSelectionKey();
        List<CustomFieldSelection> options = customFieldValue.getCustomField().getCustomFieldSelectionOptions();

        if (selectionKey == null || options == null) {
            return null;
        }

        for (CustomFieldSelection selection : options) {
            if (selectionKey.equals(selection.getEncodedKey())) {
                return selection;
            }
        }

        return null;
    }

    /**
     * @return the value stored for the field in the given group index (row of its set), or null
     */
    public static CustomFieldValue getCustomFieldValue(CustomField customField, Integer customFieldSetGroupIndex,
            List<CustomFieldValue> customFieldValues) {
        for (CustomFieldValue customFieldValue : customFieldValues) {
            if (customField.getEncodedKey().equals(customFieldValue.getCustomFieldKey())
                    && Objects.equals(customFieldSetGroupIndex, customFieldValue.getCustomFieldSetGroupIndex())) {
                return customFieldValue;
            }
        }

        return null;
    }

    /**
     * @return a new empty value for the field
     */
    public static CustomFieldValue createNewCustomFieldValue(CustomField customField) {
        return new CustomFieldValue(customField.getEncodedKey());
    }
}
