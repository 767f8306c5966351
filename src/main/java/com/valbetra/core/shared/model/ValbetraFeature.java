/*
 * Lists the product features that act as security elements, each with a release status (general
 * availability or beta) and a usage flag. A constant declared without arguments is generally
 * available and active. A FeatureStatus argument changes only the status, and a FieldUsage
 * argument changes only the usage. isGeneralAvailable, isInBeta and isUsed read these two fields.
 */
package com.valbetra.core.shared.model;

public enum ValbetraFeature implements SecurityElement
{
    FINANCIAL_REPORT,
    HISTORICAL_ANALYSIS,
    JASPER_REPORTING,
    GUARANTORS,
    CLIENT_IMAGES,
    LINE_OF_CREDIT,
    DETAILED_CHANGE_HISTORY,
    BULK_COLLECTIONS,
    AGING_ANALYSIS_AND_PROVISIONING,
    TRANSACTION_AUDITING,
    INTERNAL_CONTROLS,
    CONFIGURABLE_LABELS,
    CUSTOM_FIELDS,
    INDEX_INTEREST_RATES,
    ID_DOCUMENTS,
    INTERFACE_REBRANDING,
    @Deprecated
    MOBILE_ACCESS(FieldUsage.UNUSED),
    SMS,
    EMAIL,
    WEBHOOK,
    APIS(FeatureStatus.BETA),
    APIS_2_0(FeatureStatus.BETA),
    ACCOUNTING,
    PRODUCT_DOCUMENT_TEMPLATES,
    DOCUMENTS,
    TASKS,
    CUSTOMIZABLE_VIEWS,
    TWO_FACTOR_AUTHENTICATION,
    TRANSACTION_LIMITS,
    OVERDRAFT_PRODUCTS,
    PREDEFINED_FEES,
    DEPOSITS,
    CARDS(FeatureStatus.BETA),
    @Deprecated
    BUSINESS(FieldUsage.UNUSED),
    APPS(FeatureStatus.BETA),
    CLOSURES,
    ADVANCED_SECURITY,
    PORTAL(FeatureStatus.BETA),
    TRANSFER,
    LINKED_ACCOUNTS,
    MULTICURRENCY(FeatureStatus.BETA),
    USER_ROLES,
    TELLERING(FeatureStatus.BETA),
    CONFIGURABLE_EOD_PROCESS,
    OFFSET_PRODUCTS(FeatureStatus.BETA),
    REDRAW_FACILITY,
    CENTRE_MEETING_DAY,
    COLLATERAL,

    INTEREST_FROM_ARREARS,
    CURRENT_ACCOUNT,
    FIXED_DEPOSIT,
    SAVINGS_PLAN,
    SAVINGS_ACCOUNT,
    CREDIT_OFFICER,
    DATA_EXPORT,
    RESET_DATA,
    REVOLVING_CREDIT,
    WITHHOLDING_TAXES,

    @Deprecated
    P2P_LENDING(FieldUsage.UNUSED),
    FUNDING_SOURCE,
    @Deprecated
    PRODUCT_CONTRACTS(FieldUsage.UNUSED),
    @Deprecated
    TRANSACTION_RECEIPT_PRINTING(FieldUsage.UNUSED),
    @Deprecated
    TRANSACTION_STATEMENTS(FieldUsage.UNUSED),
    @Deprecated
    FOUR_EYES_PRINCIPLE(FieldUsage.UNUSED),
    SOLIDARITY_GROUP(FieldUsage.ACTIVE);

    /**
     * Tells whether the feature is in beta or generally available.
     */
    public enum FeatureStatus
    {
        GENERAL_AVAILABILITY, BETA
    }

    /**
     * Stays GENERAL_AVAILABILITY unless the FeatureStatus constructor receives BETA. That happens
     * for APIS, APIS_2_0, CARDS, APPS, PORTAL, MULTICURRENCY, TELLERING and OFFSET_PRODUCTS.
     */
    private FeatureStatus featureStatus = FeatureStatus.GENERAL_AVAILABILITY;

    private FieldUsage usage = FieldUsage.ACTIVE;

    /**
     * The chained call runs the field initializers, which set usage to ACTIVE, so usage is
     * assigned afterwards to keep the passed value. Features built this way always have general
     * availability.
     */
    private ValbetraFeature(FieldUsage usage) {
        this(FeatureStatus.GENERAL_AVAILABILITY);
        this.usage = usage;
    }

    private ValbetraFeature() {
        this(FeatureStatus.GENERAL_AVAILABILITY);
    }

    private ValbetraFeature(FeatureStatus featureStatus) {
        this.featureStatus = featureStatus;
    }

    /**
     * For every constant shown, exactly one of this method and isInBeta returns true.
     */
    public boolean isGeneralAvailable() {
        return featureStatus == FeatureStatus.GENERAL_AVAILABILITY;
    }

    public boolean isInBeta() {
        return featureStatus == FeatureStatus.BETA;
    }

    @Override
    public SecurityElementType getType() {
        return SecurityElementType.VALBETRA_FEATURE;
    }

    /**
     * False only for the seven constants passed UNUSED, each of which is also deprecated.
     * SOLIDARITY_GROUP passes ACTIVE, which matches the default.
     */
    public boolean isUsed() {
        return usage != FieldUsage.UNUSED;
    }

}
