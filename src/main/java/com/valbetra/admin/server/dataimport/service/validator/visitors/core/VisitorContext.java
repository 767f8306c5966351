package com.valbetra.admin.server.dataimport.service.validator.visitors.core;

import com.valbetra.admin.server.dataimport.DataImportError;

import java.util.ArrayList;
import java.util.List;

/**
 * What the validation gathers while it visits the sheets: the index of the sheet being visited,
 * the errors found in the workbook and the external errors.
 */
public class VisitorContext {

    private int sheetIndex;

    private final List<DataImportError> errors = new ArrayList<>();

    private final List<DataImportError> externalErrors = new ArrayList<>();

    public int getSheetIndex() {
        return sheetIndex;
    }

    public void setSheetIndex(int sheetIndex) {
        this.sheetIndex = sheetIndex;
    }

    public void addError(DataImportError error) {
        errors.add(error);
    }

    public void addExternalError(DataImportError error) {
        externalErrors.add(error);
    }

    public List<DataImportError> getErrors() {
        return errors;
    }

    public List<DataImportError> getExternalErrors() {
        return externalErrors;
    }
}
