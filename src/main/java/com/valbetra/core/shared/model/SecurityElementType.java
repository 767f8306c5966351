package com.valbetra.core.shared.model;

/**
 * The kinds of {@link SecurityElement}.
 */
public enum SecurityElementType {
    VALBETRA_FEATURE
}
