package com.valbetra.admin.server.dataimport;

/**
 * One error found in an imported workbook: where it is (sheet, row, cell) and what it is.
 */
public class DataImportError {

    /**
     * What is wrong with a cell.
     */
    public enum Type {
        MISSING_VALUE,
        INVALID_VALUE
    }

    private final int sheetIndex;

    private final int rowIndex;

    private final int cellIndex;

    private final Type type;

    public DataImportError(int sheetIndex, int rowIndex, int cellIndex, Type type) {
        this.sheetIndex = sheetIndex;
        this.rowIndex = rowIndex;
        this.cellIndex = cellIndex;
        this.type = type;
    }

    public int getSheetIndex() {
        return sheetIndex;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public int getCellIndex() {
        return cellIndex;
    }

    public Type getType() {
        return type;
    }
}
