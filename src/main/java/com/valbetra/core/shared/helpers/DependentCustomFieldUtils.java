package com.valbetra.core.shared.helpers;

import com.valbetra.core.client.helpers.CustomFieldDependencyInfo;
import com.valbetra.core.client.helpers.CustomFieldDependencyInfoWrapper;
import com.valbetra.core.client.helpers.CustomFieldSelectionKeyValuePair;
import com.valbetra.core.client.presenter.callback.NotificationCallback;
import com.valbetra.core.shared.data.CustomDataField;
import com.valbetra.core.shared.data.DataField;
import com.valbetra.core.shared.helper.CollectionUtils;
import com.valbetra.core.shared.model.CustomField;
import com.valbetra.core.shared.model.CustomFieldSelection;
import com.valbetra.core.shared.model.CustomFieldSet;
import com.valbetra.core.shared.model.CustomFieldValue;
import com.valbetra.core.shared.model.CustomFilterConstraint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Helper class for handling Dependent Custom Fields
 */
public class DependentCustomFieldUtils {


    /**
     * Joins a field key and a group index into one composed key, e.g. "key1" and 2 give
     * "key1###2". A field key containing "###" would be split in the wrong place by the two
     * readers below.
     */
    public static final String GROUP_INDEX_SEPARATOR ="###";

    /**
     * A CustomFieldSelection is scored by its score. Any other argument is cast to
     * CustomFieldValue and scored by its amount, so other types throw ClassCastException.
     */
    public static String getOptionWithScore(Object customFieldValue) {
        String result;
        BigDecimal score;

        if (customFieldValue instanceof CustomFieldSelection) {
            CustomFieldSelection customFieldSelection = (CustomFieldSelection)customFieldValue;

            score = customFieldSelection.getScore();
            result = CustomFieldUtils.getOptionWithScore(customFieldSelection.getValue(), score);
        } else {
            CustomFieldValue cfv = (CustomFieldValue)customFieldValue;

            score = cfv.getAmount();
            result = CustomFieldUtils.getOptionWithScore(cfv.getValue(), score);
        }

        return result;
    }

    /**
     * Sent to the callback in provideCustomFieldValueDependencies: the owning set's encoded key,
     * the descendant's value, and the options that value may now take.
     */
    public static class UpdateCustomFieldRequest {

        private String setkey;

        private CustomFieldValue value;

        private List<CustomFieldSelection> newSelections;

        public UpdateCustomFieldRequest(String setkey,CustomFieldValue value,List<CustomFieldSelection> newSelections){
            this.setkey = setkey;
            this.value = value;
            this.newSelections = newSelections;
        }

        public String getSetkey() {
            return setkey;
        }

        public void setSetkey(String setkey) {
            this.setkey = setkey;
        }

        public CustomFieldValue getValue() {
            return value;
        }

        public void setValue(CustomFieldValue value) {
            this.value = value;
        }

        public List<CustomFieldSelection> getNewSelections() {
            return newSelections;
        }

        public void setNewSelections(List<CustomFieldSelection> newSelections) {
            this.newSelections = newSelections;
        }
    }

    private DependentCustomFieldUtils() {

    }

    /**
     * Gets dependency custom field key
     *
     * @param customField the custom filed
     * @return {@link String} dependency custom field key
     */
    public static String getDependencyFieldKey(CustomField customField) {
        List<CustomFieldSelection> customFieldSelections = customField.getCustomFieldSelectionOptions();
        return getDependencyFieldKey(customFieldSelections);
    }
        

    /**
     * Gets dependency custom field key
     *
     * @param customFieldSelections the custom field selections
     * @return {@link String} dependency custom field key
     */
    public static String getDependencyFieldKey(List<CustomFieldSelection> customFieldSelections) {
        // Only the first option's constraint is read, so it decides the parent key for the whole
        // list. A null or empty list has no dependency.
        if (!CollectionUtils.isEmpty(customFieldSelections)) {
            return getDependencyFieldKey(customFieldSelections.get(0));
        }
        
        return null;
    }

    /**
     * A null index gives "key1###null", which getCustomFieldSetGroupIndexFromComposedKey cannot
     * parse.
     */
    public static String getComposedCustomFieldKey(String customFieldKey, Integer customFieldSetGroupIndex) {
    	return customFieldKey + GROUP_INDEX_SEPARATOR + customFieldSetGroupIndex;
    }

    public static String getCustomFieldKeyFromComposedKey(String composedKey) {
    	// split takes a regex, but "#" has no special meaning there, so the separator matches
    	// literally. Element 0 is the field key.
    	return composedKey.split(GROUP_INDEX_SEPARATOR)[0];
    }

    public static Integer getCustomFieldSetGroupIndexFromComposedKey(String composedKey) {
		// "key1###-1" gives -1. A key without the separator throws ArrayIndexOutOfBoundsException,
		// and a non-numeric tail throws NumberFormatException.
		return Integer.parseInt(composedKey.split(GROUP_INDEX_SEPARATOR)[1]);
	}

    /**
     * Gets dependency custom field key
     *
     * @param customFieldSelection the custom field selection
     * @return {@link String} dependency custom field key
     */
    public static String getDependencyFieldKey(CustomFieldSelection customFieldSelection) {
        final CustomFilterConstraint constraint = customFieldSelection.getConstraint();

        // An option without a constraint counts as having no dependency.
        if (constraint != null) {
            return constraint.getCustomFieldKey();
        }

        return null;
    }

    /**
     * Gets dependency custom field selection value
     *
     * @param customFieldSelection the custom field selection
     * @return {@link String} dependency custom field selection value
     */
    public static String getDependencyFieldSelectionKeyValue(CustomFieldSelection customFieldSelection) {
        final CustomFilterConstraint constraint = customFieldSelection.getConstraint();

        if (constraint != null) {
            return constraint.getValue();
        }

        return null;
    }

    /**
     * Check if the field has dependency
     *
     * @param customField the custom field
     * @return <b>true</b> if it has dependency otherwise <b>false</b>
     */
    public static boolean hasDependency(CustomField customField) {
        // True only when the first selection option carries a constraint.
        return getDependencyFieldKey(customField) != null;
    }

    /**
     * Check if the custom field selections has dependency
     *
     * @param customFieldSelections the custom field selections
     * @return <b>true</b> if it has dependency otherwise <b>false</b>
     */
    public static boolean hasDependency(List<CustomFieldSelection> customFieldSelections) {
        return getDependencyFieldKey(customFieldSelections) != null;
    }

    /**
     * Check if the custom field selection has dependency
     *
     * @param customFieldSelection the custom field selection
     * @return <b>true</b> if it has dependency otherwise <b>false</b>
     */
    public static boolean hasDependency(CustomFieldSelection customFieldSelection) {
        return getDependencyFieldKey(customFieldSelection) != null;
    }

    /**
     * Get all child dependent custom fields
     *
     * @param parentCustomField Parent custom field
     * @param customFieldDependencyInfo Map of custom field key(encodedKey and customFieldKey) to CustomFieldDependencyInfo items
     * @param customFields the list of {@link CustomField}
     *
     * @return {@link List} of {@link CustomField} of dependent child custom fields
     */
    public static List<CustomField> getDependentCustomFields(CustomField parentCustomField,
            Map<String, CustomFieldDependencyInfo> customFieldDependencyInfo, List<CustomField> customFields) {
        // Looked up by the parent's encoded key. With no entry, a new empty mutable list is
        // returned.
        CustomFieldDependencyInfo customFieldDependencyInfoItem = customFieldDependencyInfo.get(parentCustomField.getEncodedKey());

        if (customFieldDependencyInfoItem == null) {
            return new ArrayList<CustomField>() ;
        }

        Set<CustomField> childCustomFields = new LinkedHashSet<>();

        for (String childKey : customFieldDependencyInfoItem.getDependentCustomFieldKeys()) {
            CustomField childCustomField = CustomFieldUtils.findByCustomFieldKey(childKey, customFields);

            if (childCustomField != null) {
                childCustomFields.add(childCustomField);
            }
        }

        if (!CollectionUtils.isEmpty(childCustomFields)) {
            List<CustomField>  subset =  new ArrayList<>();
            for (CustomField customField : childCustomFields) {
                subset.addAll(getDependentCustomFields(customField, customFieldDependencyInfo, customFields));
            }
                
            childCustomFields.addAll(subset);
        }

        return new ArrayList<>(childCustomFields);
    }

    /**
     * Gets the parent custom field key
     *
     * @param childCustomFieldKey the dependent child custom filed key
     * @param customFieldDependencyInfo the custom field dependency info map
     * @return the key of the field whose dependency info lists the child, or {@code null}
     */
    public static String getParentCustomFieldKey(String childCustomFieldKey,
        Map<String, CustomFieldDependencyInfo> customFieldDependencyInfo) {
        for (Map.Entry<String, CustomFieldDependencyInfo> entry : customFieldDependencyInfo.entrySet()) {
            if (entry.getValue().getDependentCustomFieldKeys().contains(childCustomFieldKey)) {
                return entry.getKey();
            }
        }

		return null;
    }

    /**
     * Creates empty custom field dependency info wrapper
     *
     * @return a wrapper whose two maps are empty
     */
    public static CustomFieldDependencyInfoWrapper createEmptyCustomFieldDependencyInfoWrapper() {
        return new CustomFieldDependencyInfoWrapper(new HashMap<>(), new HashMap<>());
    }

    /**
     * Gets parent custom field key
     *
     * @param wrapper         the wrapper {@link CustomFieldDependencyInfoWrapper}
     * @param childCustomFieldKey the dependent child custom filed key
     * @return {@link String} parent custom field key
     */
    public static String getParentCustomFieldKey(CustomFieldDependencyInfoWrapper wrapper, String childCustomFieldKey, Integer customFieldSetGroupIndex) {
        // Returns null when the child is not dependent. Returns "" when it is dependent but no
        // parent selection is recorded for its composed key.
        String parentCustomFieldKey = null;
        Map<String, String> dependencyMap = wrapper.getCustomFieldSelectionDependencyMap();
        Map<String, CustomFieldDependencyInfo> dependencyInfoMap = wrapper.getCustomFieldDependencyInfoMap();
        CustomFieldDependencyInfo customFieldDependencyInfo = dependencyInfoMap.get(childCustomFieldKey);

        // The child key must be in the info map, otherwise this throws NullPointerException.
        boolean isDependentCustomField = customFieldDependencyInfo.isDependent();

        if (isDependentCustomField) {
            String composedCustomFieldKey = getComposedCustomFieldKey(childCustomFieldKey, customFieldSetGroupIndex);
            parentCustomFieldKey = Optional.ofNullable(dependencyMap.get(composedCustomFieldKey)).orElse("");
        }

        return parentCustomFieldKey;
    }

    /**
     * Retrieve the custom field value keys from the collected custom field values.
     *
     * @param selectionCustomFields the list of {@link CustomField}
     * @param dataFieldValues the data field values object
     * @return {@link Map} with custom values keys
     */
    public static Map<String, String> retrieveKeysToCustomFieldSelections(List<CustomField> selectionCustomFields,
        Map<DataField, Object> dataFieldValues) {
        // Maps a composed key (encoded key plus group index) to the encoded key of the chosen
        // selection.
        Map<String, String> keysToCustomFieldSelections = new HashMap<>();

        // populate keys to CustomFieldSelections
        for (CustomField cf : selectionCustomFields) {
            CustomDataField customDataField = new CustomDataField(cf);
            Object o = dataFieldValues.get(customDataField);

            String customFieldKey = cf.getEncodedKey();
            
            // Single values are mapped to the non-repeatable group index -1.
            String composedKey = getComposedCustomFieldKey(customFieldKey, -1);

            // A field with no value still gets an entry, mapped to null.
            if (o == null) {
                keysToCustomFieldSelections.put(composedKey, null);
            } else if (o instanceof CustomFieldSelection) {
                CustomFieldSelection customFieldSelection = (CustomFieldSelection)o;
                keysToCustomFieldSelections.put(composedKey, customFieldSelection.getEncodedKey());
            } else if (o instanceof CustomFieldValue) {
                CustomFieldValue customFieldValue = (CustomFieldValue)o; 
                keysToCustomFieldSelections.put(composedKey, customFieldValue.getSelectionKey());
            } else {
            	
            	// Any other value is taken to be the list of a repeatable group. Each entry is
            	// keyed by its own group index, and a repeated index keeps the last one.
            	List<CustomFieldValue> customFieldValues =  (List<CustomFieldValue>) o;
            	
            	for (CustomFieldValue customFieldValue : customFieldValues) {
            		
            		composedKey = getComposedCustomFieldKey(customFieldKey, customFieldValue.getCustomFieldSetGroupIndex());
                    
                    keysToCustomFieldSelections.put(composedKey, customFieldValue.getSelectionKey());
                }
            }
            
        }

        return keysToCustomFieldSelections;
    }

    /**
     * Gets the {@link List} of {@link CustomFieldSelectionKeyValuePair}
     *
     * @param customFieldValues the custom field values
     * @return a pair of selection key and value for each value that holds a selection
     */
    public static List<CustomFieldSelectionKeyValuePair> getCustomFieldSelectionKeyValuePairs(List<CustomFieldValue> customFieldValues) {
        List<CustomFieldSelectionKeyValuePair> pairs = new ArrayList<>();

        for (CustomFieldValue customFieldValue : customFieldValues) {
            if (customFieldValue.getSelectionKey() != null) {
                pairs.add(new CustomFieldSelectionKeyValuePair(customFieldValue.getSelectionKey(), customFieldValue.getValue()));
            }
        }

        return pairs;
    }

    /**
     * Create the dependency map between custom field selections
     *
     * @param keysToCustomFieldSelections the keys to custom field selections
     * @param customFieldDependencyInfo the customFieldDependencyInfo map
     * @return for each composed key of a dependent field, the selection key of its parent at the same group index
     */
    public static Map<String, String> populateCustomFieldSelectionDependencyMap(Map<String, String> keysToCustomFieldSelections,
        Map<String, CustomFieldDependencyInfo> customFieldDependencyInfo) {
        Map<String, String> customFieldSelectionDependencyMap = new HashMap<>();

        for (String composedKey : keysToCustomFieldSelections.keySet()) {
            String parentKey = getParentCustomFieldKey(getCustomFieldKeyFromComposedKey(composedKey), customFieldDependencyInfo);

            if (parentKey != null) {
                String parentComposedKey = getComposedCustomFieldKey(parentKey, getCustomFieldSetGroupIndexFromComposedKey(composedKey));
                customFieldSelectionDependencyMap.put(composedKey, keysToCustomFieldSelections.get(parentComposedKey));
            }
        }

        return customFieldSelectionDependencyMap;
    }


    /**
     * Get the available filtered custom field selections list
     *
     * @param customField     the custom field item
     * @param dependentFieldSelectionValue  the dependent custom field selection value
     * @param dependentFieldKey             the dependent custom field key
     * @return the available filtered custom field selections list
     */
    public static List<CustomFieldSelection> getAvialableCustomFieldSelections(CustomField customField,
        CustomFieldSelection dependentFieldSelectionValue, String dependentFieldKey) {

        // Fields without a dependency offer every option, as the field's own list instance.
        if (!hasDependency(customField)) {
            return customField.getCustomFieldSelectionOptions();
        }

        List<CustomFieldSelection> customFieldSelections = new ArrayList<>();

        // A dependent field offers nothing until its parent has a selection.
        if (dependentFieldSelectionValue == null) {
            return customFieldSelections;
        }

        for (CustomFieldSelection selection : customField.getCustomFieldSelectionOptions()) {
            // An option is kept only if its constraint matches the given parent key and the parent
            // selection's encoded key.
            CustomFilterConstraintEvaluator constraintEvaluator = CustomFilterConstraintEvaluatorFactory.create(selection.getConstraint());

            if (constraintEvaluator.eval(dependentFieldKey, dependentFieldSelectionValue.getEncodedKey())) {
                customFieldSelections.add(selection);
            }
        }

        return customFieldSelections;
    }

    /**
     * Get  dependent custom field selections options to be deleted
     *
     * @param newCustomField the new custom field
     * @param oldCustomField the old custom field previously persisted in database
     *
     * @return the list of {@link CustomFieldSelection} to be deleted
     */
    public static List<CustomFieldSelection> getDependentCustomFieldSelectionsDelta(CustomField newCustomField, CustomField oldCustomField) {

        // An old field without options has nothing to delete.
        if (CollectionUtils.isEmpty(oldCustomField.getCustomFieldSelectionOptions())) {
            return new ArrayList<>();
        }

        Map<String, CustomFieldSelection> newCustomFieldSelectionMap =
            CollectionUtils.indexCollection(newCustomField.getCustomFieldSelectionOptions(), CustomFieldUtils.CUSTOM_FIELD_SELECTION_INDEX_COLLECTIBLE);

        List<CustomFieldSelection> customFieldSelectionsToDelete = new ArrayList<>();

        // The tree is built from the old field's set, so chains follow the dependencies as they
        // were before the change.
        CustomFieldDependencyTree dependencyTree = CustomFieldDependencyTree.createDependencyTree(oldCustomField.getCustomFieldSet().getCustomFields());

        for (CustomFieldSelection dbFieldSelection : oldCustomField.getCustomFieldSelectionOptions()) {
            if (!newCustomFieldSelectionMap.containsKey(dbFieldSelection.getEncodedKey())) {
                // Each old option missing from the new field adds its descendant chain.
                // Overlapping chains are not deduplicated here.
                customFieldSelectionsToDelete.addAll(dependencyTree.getDescendantSelectionsChain(
                    dbFieldSelection.getEncodedKey()));
            }
        }

        return customFieldSelectionsToDelete;
    }

    /**
     * Propagate custom field configuration set and get list of the dependent custom fields filed
     *
     * @param customField the parent custom field item
     * @return the list {@link CustomField} of dependent custom fields
     */
    public static List<CustomField> copyCustomFieldLinksToDependentCustomFields(CustomField customField) {
        // Descendants are searched across the whole set the field belongs to.
        CustomFieldDependencyTree tree = CustomFieldDependencyTree.createDependencyTree(customField.getCustomFieldSet().getCustomFields());
        List<CustomField> descendants = tree.getAllDescendants(customField.getEncodedKey());

        if (!CollectionUtils.isEmpty(descendants)) {
            for (CustomField descendant : descendants) {
                // Every descendant gets its own copy of the parent's links.
                descendant.setCustomFieldLinks(CustomFieldUtils.copyCustomFieldLinks(customField.getCustomFieldLinks()));

                // When the parent type can have links, the descendants' default and required flags
                // stay as they are. Otherwise they are copied from the parent.
                if (customField.getType().canHaveLinks()) {
                    continue;
                }

                descendant.setIsDefault(customField.isDefault());
                descendant.setIsRequired(customField.isRequired());
            }
        }

        return descendants;
    }

    /**
     * parentCurrentSelection must be non-null, because its encoded key is read for every option.
     * The result keeps the options whose constraint matches the parent key and that selection.
     */
    public static List<CustomFieldSelection> collectSelectionsConsistentWithDependency(CustomField customField, CustomField parent,
        CustomFieldSelection parentCurrentSelection) {
        List<CustomFieldSelection> selectionValues = new ArrayList<>();

        for (CustomFieldSelection selection : customField.getCustomFieldSelectionOptions()) {
            CustomFilterConstraintEvaluator constraintEvaluator = CustomFilterConstraintEvaluatorFactory.create(selection.getConstraint());

            if (constraintEvaluator.eval(parent.getEncodedKey(), parentCurrentSelection.getEncodedKey())) {
                selectionValues.add(selection);
            }
        }

        return selectionValues;
    }

    /**
     * Returns the field this one depends on, matched by the key from the first option's
     * constraint.
     */
    public static CustomField getDependentCustomField(CustomField customField) {
        String key = getDependencyFieldKey(customField.getCustomFieldSelectionOptions());

        return CustomFieldUtils.findByCustomFieldKey(key, customField.getCustomFieldSet().getCustomFields());
    }

    /**
     * For every field that depends directly on the changed value's field, sends the options allowed
     * by the changed value's selection, then recurses from that field's value, if it has one.
     */
    public static void provideCustomFieldValueDependencies(CustomFieldValue changedValue, List<CustomFieldValue> availableCustomFields,
        NotificationCallback<UpdateCustomFieldRequest> callback) {
        CustomField valueOwner = changedValue.getCustomField();
        List<CustomField> descendants = getAllDescendants(valueOwner, availableCustomFields);

        if (!descendants.isEmpty()) {
            for (CustomField descendant : descendants) {
                // Deeper descendants are reached through the recursion, filtered by their own parent.
                if (!valueOwner.getEncodedKey().equals(getDependencyFieldKey(descendant))) {
                    continue;
                }

                CustomFieldSelection parentCurrentSelection = CustomFieldUtils.getCustomFieldSelectionOptionForValue(changedValue,
                        availableCustomFields);
                List<CustomFieldSelection> selections = new ArrayList<>();

                // Without a current selection on the changed value, the descendant is sent an
                // empty option list.
                if (parentCurrentSelection != null) {

                    selections.addAll(collectSelectionsConsistentWithDependency(descendant, valueOwner, parentCurrentSelection));
                }

                // Taken from the same group index as the changed value, so rows of a repeatable
                // group stay paired.
                CustomFieldValue descendantCustomFieldValue = CustomFieldUtils.getCustomFieldValue(descendant, changedValue.getCustomFieldSetGroupIndex(), availableCustomFields);

                callback.call(new UpdateCustomFieldRequest(valueOwner.getCustomFieldSet().getEncodedKey(), descendantCustomFieldValue, selections));

                if (descendantCustomFieldValue != null) {
                    provideCustomFieldValueDependencies(descendantCustomFieldValue, availableCustomFields, callback);
                }
            }

        }
    }

    /**
     * Only fields that have a value in the list take part in the tree. The set merges a field
     * repeated across group rows.
     */
    public static List<CustomField> getAllDescendants(CustomField parent, List<CustomFieldValue> customFieldValues) {

        Set<CustomField> customFieldSet = new HashSet<>();

        for (CustomFieldValue cfv : customFieldValues) {
            customFieldSet.add(cfv.getCustomField());
        }

        ArrayList<CustomField> customFields = new ArrayList<>(customFieldSet);

        CustomFieldDependencyTree dependencyTree = CustomFieldDependencyTree.createDependencyTree(customFields);

        return dependencyTree.getAllDescendants(parent.getEncodedKey());
    }


    public static List<CustomFieldSelection> getSelectionsForValue(CustomFieldValue customFieldValue, List<CustomFieldValue> customFieldValues) {
        CustomField customField = customFieldValue.getCustomField();

        if (hasDependency(customField)) {
            return getDescendantSelectionsBasedOnParentSelection(customFieldValue, customFieldValues);
        } else {
            return customField.getCustomFieldSelectionOptions();
        }
    }

    public static List<CustomFieldSelection> getDescendantSelectionsBasedOnParentSelection(CustomFieldValue customFieldValue,
        List<CustomFieldValue> customFieldValues) {
        List<CustomFieldSelection> selectionValues = new ArrayList<>();
        CustomField customField = customFieldValue.getCustomField();

        CustomField parent = getDependentCustomField(customField);
        // If the parent has no value at this group index, a placeholder is built so filtering can
        // still go on.
        CustomFieldValue parentCustomFieldValue = getExistingOrCreateDummyDependentCustomFieldValue(customFieldValues, parent, customFieldValue.getCustomFieldSetGroupIndex());

        CustomFieldSelection parentCurrentSelection = CustomFieldUtils.getCustomFieldSelectionOptionForValue(parentCustomFieldValue, customFieldValues);

        // No parent selection means no allowed options.
        if (parentCurrentSelection == null) {
            return selectionValues;
        }

        selectionValues.addAll(collectSelectionsConsistentWithDependency(customField, parent, parentCurrentSelection));

        return selectionValues;
    }

    /**
     * Returns the existing value at the group index. Otherwise a root field gets a new value set
     * to its first option, and a dependent field gets a placeholder holding the first option
     * consistent with its parent's placeholder. A field or filtered list with no options throws
     * IndexOutOfBoundsException at get(0).
     */
    public static CustomFieldValue getExistingOrCreateDummyDependentCustomFieldValue(List<CustomFieldValue> customFieldValues, CustomField customField, Integer groupIndex) {
        CustomFieldValue customFieldValue = CustomFieldUtils.getCustomFieldValue(customField, groupIndex, customFieldValues);

        if (customFieldValue != null) {
            return customFieldValue;
        }

        if (!hasDependency(customField)) {
            CustomFieldValue value = CustomFieldUtils.createNewCustomFieldValue(customField);
            value.setCustomField(customField);
            value.setCustomFieldSetGroupIndex(groupIndex);
            value.setValue(customField.getDataType(), customField.getCustomFieldSelectionOptions().get(0).getValue());
            return value;
        }

        // Recurses up the chain of parents until a field with a value or with no dependency is
        // reached.
        CustomField parent = getDependentCustomField(customField);
        CustomFieldValue parentValue = getExistingOrCreateDummyDependentCustomFieldValue(customFieldValues, parent, groupIndex);
        CustomFieldSelection parentCurrentSelection = CustomFieldUtils.getCustomFieldSelectionOptionForValue(parentValue, customFieldValues);

        CustomFieldValue currentValue = CustomFieldUtils.createNewCustomFieldValue(customField);
        currentValue.setCustomFieldSetGroupIndex(groupIndex);
        currentValue.setCustomField(customField);

        List<CustomFieldSelection> selectionValues = collectSelectionsConsistentWithDependency(customField, parent, parentCurrentSelection);

        // Takes the first option allowed by the parent's selection.
        currentValue.setValue(customField.getDataType(), selectionValues.get(0).getValue());

        return currentValue;
    }

    /**
     * Relinks each value to the field whose encoded key matches, searching all sets. The first
     * match wins, and a value with no match is set to null.
     */
    public static void updateCustomFieldValuesAssociations(List<CustomFieldValue> customFieldValues, List<CustomFieldSet> customFieldSets) {

        for (CustomFieldValue value : customFieldValues) {
            value.setCustomField(getCustomFieldByKey(customFieldSets, value.getCustomFieldKey()));
        }

    }

    private static CustomField getCustomFieldByKey(List<CustomFieldSet> customFieldSets, String customFieldKey) {

        for (CustomFieldSet customFieldSet : customFieldSets) {
            for (CustomField customField : customFieldSet.getCustomFields()) {
                if (customField.getEncodedKey().equals(customFieldKey)) {
                    return customField;
                }
            }
        }

        return null;
    }

    /**
     * Same as above, limited to one set.
     */
    public static void updateCustomFieldValuesAssociations(List<CustomFieldValue> customFieldValues, CustomFieldSet customFieldSet) {

        for (CustomFieldValue value : customFieldValues) {
            value.setCustomField(getCustomFieldByKey(customFieldSet, value.getCustomFieldKey()));
        }

    }

    private static CustomField getCustomFieldByKey(CustomFieldSet customFieldSet, String customFieldKey) {
        for (CustomField customField : customFieldSet.getCustomFields()) {
            if (customField.getEncodedKey().equals(customFieldKey)) {
                return customField;
            }
        }

        return null;
    }

}
