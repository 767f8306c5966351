/*
 * Marker interface with no methods; implementing types are recognised by type alone.
 */
package com.valbetra.core.shared.model;

public interface HasTemporaryId
{
}
