package com.valbetra.core.shared.helpers;

import com.valbetra.core.shared.model.CustomFilterConstraint;

import java.util.Objects;

/**
 * Creates the {@link CustomFilterConstraintEvaluator} of an option's constraint.
 */
public final class CustomFilterConstraintEvaluatorFactory {

    private CustomFilterConstraintEvaluatorFactory() {
    }

    /**
     * @param constraint the option's constraint, or null
     * @return an evaluator that is true when the constraint names the given parent field and parent selection; always
     *         false for an option without a constraint
     */
    public static CustomFilterConstraintEvaluator create(CustomFilterConstraint constraint) {
        if (constraint == null) {
            return (customFieldKey, selectionKey) -> false;
        }

        return (customFieldKey, selectionKey) -> Objects.equals(constraint.getCustomFieldKey(), customFieldKey)
                && Objects.equals(constraint.getValue(), selectionKey);
    }
}
