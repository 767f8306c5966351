package com.valbetra.core.shared.model;

import java.time.Instant;

/**
 * An interface to be implemented by those entities that have a touch method taking an instant.
 */
public interface CanBeTouchedInstant
{

    /**
     * Touches this entity with the given instant.
     * 
     * @param instant the instant to touch with
     */
    public void touch(Instant instant);
}
