package com.valbetra.admin.server.dataimport.service.validator.visitors.core;

/**
 * A row of a sheet, as a model of the entity it imports.
 */
public class RowDataModel {
}
