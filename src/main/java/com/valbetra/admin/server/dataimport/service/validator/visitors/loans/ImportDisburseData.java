package com.valbetra.admin.server.dataimport.service.validator.visitors.loans;

import java.util.Date;

/**
 * The disbursement read from a loan row.
 */
public class ImportDisburseData {

    private Date date;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
