package com.valbetra.core.shared.data;

/**
 * Whether a {@link DataField} can be shown as a column.
 */
public enum DisplayingCapabilities {
    DISPLAYABLE,
    UNDISPLAYABLE;

    public boolean isDisplayable() {
        return this == DISPLAYABLE;
    }
}
