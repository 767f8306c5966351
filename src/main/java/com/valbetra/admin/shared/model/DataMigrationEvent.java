package com.valbetra.admin.shared.model;

import java.io.Serializable;

/**
 * A data migration that created entities.
 */
public class DataMigrationEvent implements Serializable {

    private static final long serialVersionUID = 1L;
}
