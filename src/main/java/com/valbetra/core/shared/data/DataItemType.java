package com.valbetra.core.shared.data;

/**
 * The kinds of data items whose columns are described by {@link DataField}s.
 */
public enum DataItemType {
    CLIENT,
    GROUP,
    LOANS,
    SAVINGS,
    USER,
    BRANCH,
    CENTRE,
    JOURNAL_ENTRY,
    LINE_OF_CREDIT,
    CLIENT_ROLE,
    ATTACHMENT,
    CUSTOM_FIELD_SELECTION,
    CUSTOM_PREDEFINED_FEE,
    INDEX_RATE,
    INVESTOR_FUND,
    NOTIFICATION_TEMPLATE,
    NOTIFICATION_MESSAGE,
    PRINCIPAL_PAYMENT_SETTINGS,
    REPAYMENT,
    REPAYMENT_COLLECTION,
    TRANCHE,
    SAVINGS_PRODUCT,
    ACTIVITY
}
