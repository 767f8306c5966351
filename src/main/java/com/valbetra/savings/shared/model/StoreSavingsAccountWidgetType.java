package com.valbetra.savings.shared.model;

/**
 * Enum for deposit account widgets types.
 * 
 */
public enum StoreSavingsAccountWidgetType {
    /**
     * CUSTOM_FIELDS and NOTES share loan constant names but never equal them.
     */
    DEPOSIT_ACCOUNT_CONDITIONS,
    CUSTOM_FIELDS,
    NOTES;
}
