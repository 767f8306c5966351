package com.valbetra.core.shared.model;

/**
 * Whether a constant is still in use.
 */
public enum FieldUsage {
    ACTIVE,
    UNUSED
}
