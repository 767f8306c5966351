package com.valbetra.core.server.persistence.model;

/**
 * Enumeration for persistence action execution type.
 *
 */
public enum ActionType {

    /** Master role action type */
    MASTER,
    /** Jasper Report action type */
    JASPER_REPORT,
    /** Profit loss jasper export report action type */
    PROFIT_LOSS_REPORT,
    /** Trial Balance action type */
    TRIAL_BALANCE_REPORT,
    /** Balance Sheet action type */
    BALANCE_SHEET_REPORT,
    /** Product Ledger action type */
    PRODUCT_LEDGER_REPORT,
    /** Indicator report pdf exports */
    RISK_BY_RISK_LEVEL_REPORT,
    /** Indicator report pdf exports */
    RISK_BY_AVERAGE_AGE_REPORT,
    /** Cash Flow action type */
    CASH_FLOW_REPORT,
    /** Portfolio action type */
    PORTFOLIO_REPORT,
    /** Indicators */
    INDICATORS,
    /** Excel export */
    EXCEL_EXPORT,
    /** Read replica action type */
    READ_REPLICA_SERVICE_EXECUTOR,
    /** Read replica action type */
    READ_REPLICA_API_SERVICE_EXECUTOR,
    /** Database backup action type */
    DATABASE_BACKUP
}
