package com.valbetra.core.shared.model;

/**
 * How a filter selects by one assignment.
 */
public enum SelectionType {
    ALL
}
