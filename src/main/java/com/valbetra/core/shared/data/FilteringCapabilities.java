package com.valbetra.core.shared.data;

/**
 * Whether rows can be filtered by a {@link DataField}.
 */
public enum FilteringCapabilities {
    FILTERABLE,
    UNFILTERABLE
}
