package com.valbetra.core.shared.data;

/**
 * Whether rows can be sorted by a {@link DataField}.
 */
public enum SortingCapabilities {
    SORTABLE,
    UNSORTABLE
}
