package com.valbetra.admin.server.dataimport.service.validator.visitors.core;

/**
 * The row of a sheet being validated.
 */
public class RowData {

    private final int rowIndex;

    public RowData(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public int getRowIndex() {
        return rowIndex;
    }
}
