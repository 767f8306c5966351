package com.valbetra.core.shared.model;

import java.util.List;

/**
 * An entity, known by its id, that carries custom field values.
 */
public interface EntityWithCustomFields {

    String getId();

    List<CustomFieldValue> getCustomFieldValues();

    void setCustomFieldValues(List<CustomFieldValue> customFieldValues);
}
