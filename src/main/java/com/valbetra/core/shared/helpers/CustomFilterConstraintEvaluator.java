package com.valbetra.core.shared.helpers;

/**
 * Tells whether a custom field option may be offered for a given parent field and parent selection.
 */
public interface CustomFilterConstraintEvaluator {

    /**
     * @param customFieldKey the encoded key of the parent custom field
     * @param selectionKey the encoded key of the parent's selected option
     * @return true when the option fits that parent selection
     */
    boolean eval(String customFieldKey, String selectionKey);
}
