/*
 * Tests how a loan import validation context passes errors on to its VisitorContext and where it
 * reads the disbursement date from. A cell error takes its position from the visitor context and
 * the row data, so both must be set before such an error is added.
 */
package com.valbetra.admin.server.dataimport.model.validationcontext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.valbetra.admin.server.dataimport.DataImportError;
import com.valbetra.admin.server.dataimport.service.validator.visitors.core.RowData;
import com.valbetra.admin.server.dataimport.service.validator.visitors.core.VisitorContext;
import com.valbetra.admin.server.dataimport.service.validator.visitors.loans.ImportDisburseData;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class LoanValidationContextTest {

    @Test
    void errorsReachTheVisitorContextAtTheCurrentPosition() {
        VisitorContext visitorContext = new VisitorContext();
        visitorContext.setSheetIndex(3);
        LoanValidationContext context = new LoanValidationContext();
        context.setVisitorContext(visitorContext);
        context.setRowData(new RowData(7));

        // Only the cell index is given here; sheet 3 comes from the visitor context and row 7 from
        // the RowData, which makes the position (3, 7, 2).
        context.addError(2, DataImportError.Type.INVALID_VALUE);
        DataImportError reported = visitorContext.getErrors().get(0);
        assertEquals(List.of(3, 7, 2), List.of(reported.getSheetIndex(), reported.getRowIndex(), reported.getCellIndex()));
        assertEquals(DataImportError.Type.INVALID_VALUE, reported.getType());

        // Ready-made errors and external errors skip the position lookup. They land in two
        // separate lists of the visitor context, each in the order they were added.
        DataImportError given = new DataImportError(0, 1, 1, DataImportError.Type.MISSING_VALUE);
        DataImportError external = new DataImportError(1, 2, 3, DataImportError.Type.MISSING_VALUE);
        context.addError(given);
        context.addExternalError(external);
        assertEquals(List.of(reported, given), visitorContext.getErrors());
        assertEquals(List.of(external), visitorContext.getExternalErrors());
    }

    @Test
    void disbursementDateComesFromTheDisburseData() {
        LoanValidationContext context = new LoanValidationContext();
        context.setDisbursementDateFromAccount(new Date(1));
        // The date set from the account is not what getDisbursementDate returns: with no disburse
        // data set, the getter throws.
        assertThrows(NullPointerException.class, context::getDisbursementDate);

        ImportDisburseData disburseData = new ImportDisburseData();
        disburseData.setDate(new Date(2));
        context.setImportDisburseData(disburseData);
        // Once disburse data is present, its date is returned.
        assertEquals(new Date(2), context.getDisbursementDate());
    }

    @Test
    void addingAnErrorAtACellNeedsTheRow() {
        LoanValidationContext context = new LoanValidationContext();
        context.setVisitorContext(new VisitorContext());
        // With no RowData set, adding a cell error throws a NullPointerException.
        assertThrows(NullPointerException.class, () -> context.addError(0, DataImportError.Type.MISSING_VALUE));
    }
}
