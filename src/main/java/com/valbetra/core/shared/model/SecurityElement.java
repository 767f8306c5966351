package com.valbetra.core.shared.model;

/**
 * An element that access to parts of the system depends on.
 */
public interface SecurityElement {

    SecurityElementType getType();
}
