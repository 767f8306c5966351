package com.valbetra.core.shared.model;

/**
 * Holds a set of types of processes that can be executed in background.
 */
public enum BackgroundProcessType
{
    /** Represents a balance sheet report generation process. */
    ACCOUNTING_BALANCE_SHEET_REPORT,

    /** Represents a trial balance report generation process. */
    ACCOUNTING_TRIAL_BALANCE_REPORT,

    /** Represents a profit & loss report generation process. */
    ACCOUNTING_PROFIT_AND_LOSS_REPORT,

    /** Represents a process to generate store holidays */
    STORE_HOLIDAYS,

    /** Represents a process to generate store holidays for a given branch */
    STORE_HOLIDAYS_FOR_BRANCH,

    /** Represents a cron job process */
    CRON_JOBS,

    /** Represents a generate gl accounts closure process */
    GENERATE_GL_ACCOUNTS_CLOSURE,

    /** Represents an excel sheet export process */
    EXCEL_EXPORT,

    /*
     * Represents a liquibase update process.
     */
    LIQUIBASE_UPDATE,

    /**
     * Represents a process meant to run data migration scripts.
     */
    MIGRATION_SCRIPT,

    /**
     * Represents a process meant to generate a risk report.
     */
    RISK_REPORT,

    /**
     * Represents a database backup process.
     */
    DATABASE_BACKUP,


    /**
     * Represents a manual database backup process.
     */
    MANUAL_DATABASE_BACKUP,

    /**
     * Represents an opt out notifications subscription process.
     */
    OPT_OUT_NOTIFICATIONS_SUBSCRIPTION,

    /**
     * Represents a data import process.
     */
    IMPORT_DATA,

    /**
     * cashflow report
     */
    CASHFLOW_REPORT,

    /**
     * Represents a process meant to generate an end of period General Ledger accounts closure.
     */
    @Deprecated
    GENERATE_END_OF_PERIOD_GL_ACCOUNTS_CLOSURE,

    /**
     * Represents a process meant to generate General Ledger journal entry summaries.
     */
    GENERATE_GL_JOURNAL_ENTRY_SUMMARIES,

    /**
     * Represents a cron job process for interest from arrears.
     */
    CRON_JOBS_INTEREST_FROM_ARREARS,

    /**
     * Job executed once the arrears position migration is completed.
     */
    CRON_JOBS_ARREARS_POSITION_MIGRATION_COMPLETED,

    /**
     * Job executed once the principal balance migration is completed.
     */
    CRON_JOBS_PRINCIPAL_BALANCE_MIGRATION_COMPLETED,

    /**
     * Cron job for custom field links.
     */
    CRON_JOBS_CUSTOM_FIELD_LINKS,

    /**
     * Process to reverse transactions.
     */
    REVERSE_TRANSACTION,

    /**
     * Repayments bulk pay process type.
     */
    BULK_PAY_REPAYMENTS,

    /**
     * Loans bulk pay process type.
     */
    BULK_PAY_LOAN_ACCOUNTS
}
