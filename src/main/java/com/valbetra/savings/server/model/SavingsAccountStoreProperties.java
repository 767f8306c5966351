package com.valbetra.savings.server.model;

import com.valbetra.activityfeed.shared.model.FieldChangeName;
import com.valbetra.core.shared.model.NotificationDetails;
import com.valbetra.savings.shared.model.SavingsAccount;
import com.valbetra.savings.shared.model.SavingsProduct;

import java.util.List;

/**
 * Used to transfer savings account properties between layers
 */
public class SavingsAccountStoreProperties {

    /**
     * The account entity
     */
    private SavingsAccount account;

    /**
     * The old account entity before changes are made
     */
    private SavingsAccount dbOldAccount;

    /**
     * The changed properties of the new entity
     */
    private List<FieldChangeName> changedFields = null;

    /**
     * The activity event notification details
     */
    private NotificationDetails notificationDetails;

    /**
     * Flag to indicate whether to store activities or not
     */
    private boolean storeActivities;

    /**
     * The savings account notes
     */
    private String notes = "";

    /**
     * The Savings product
     */
    private SavingsProduct product;

    /**
     * SavingsAccountStoreProperties constructor
     * 
     * @param account the saving account entity
     * @param changedFields the changed fields
     * @param notificationDetails the notification details
     * @param storeActivities indicates whether to store activities or not
     */
    public SavingsAccountStoreProperties(SavingsAccount account, List<FieldChangeName> changedFields,
        NotificationDetails notificationDetails, boolean storeActivities) {

        // changedFields may be null here, because the shorter constructors pass null. No
        // constructor sets dbOldAccount or product, so both stay null until their setters are
        // called. notes starts as the empty string.
        this.account = account;
        this.changedFields = changedFields;
        this.notificationDetails = notificationDetails;
        this.storeActivities = storeActivities;
    }

    /**
     * SavingsAccountStoreProperties constructor
     * 
     * @param account the saving account entity
     * @param notificationDetails the notification details
     * @param storeActivities indicates whether to store activities or not
     * 
     */
    public SavingsAccountStoreProperties(SavingsAccount account, NotificationDetails notificationDetails,
        boolean storeActivities) {
        // Passes null for changedFields, not an empty list, so callers of getChangedFields must
        // handle null.
        this(account, null, notificationDetails, storeActivities);

    }

    /**
     * SavingsAccountStoreProperties constructor
     * 
     * @param account the saving account entity
     * 
     */
    public SavingsAccountStoreProperties(SavingsAccount account) {
        // With no notification details and storeActivities false, no activities are stored unless
        // setStoreActivities(true) is called later.
        this(account, null, false);
    }

    /**
     * Gets the account entity
     * 
     * @return the account
     */
    public SavingsAccount getAccount() {
        return account;
    }

    /**
     * Sets the savings account entity
     * 
     * @param account the account to set
     */
    public void setAccount(SavingsAccount account) {
        this.account = account;
    }

    /**
     * Gets the savings account entity before updates
     * 
     * @return the dbOldAccount
     */
    public SavingsAccount getDbOldAccount() {
        // Null unless setDbOldAccount was called, since no constructor fills it.
        return dbOldAccount;
    }

    /**
     * Sets the savings account entity before updates
     * 
     * @param dbOldAccount the dbOldAccount to set
     */
    public void setDbOldAccount(SavingsAccount dbOldAccount) {
        this.dbOldAccount = dbOldAccount;
    }

    /**
     * Gets the changed fields
     * 
     * @return the changedFields
     */
    public List<FieldChangeName> getChangedFields() {
        // Returns the stored list reference itself, which is null when a shorter constructor was
        // used and changedFields was never set.
        return changedFields;
    }

    /**
     * Sets the changed fields
     * 
     * @param changedFields the changedFields to set
     */
    public void setChangedFields(List<FieldChangeName> changedFields) {
        // Keeps the given reference, so later changes to the caller's list show through here. Null
        // is accepted.
        this.changedFields = changedFields;
    }

    /**
     * Gets the activity event notification details
     * 
     * @return the notification details information
     */
    public NotificationDetails getNotificationDetails() {
        return notificationDetails;
    }

    /**
     * Sets the activity event notification details
     * 
     * @param notificationDetails the notification details
     */
    public void setNotificationDetails(NotificationDetails notificationDetails) {
        this.notificationDetails = notificationDetails;
    }

    /**
     * Indicates whether to store activities or not
     * 
     * @return <code>true</code> or <code>false</code> to store activities or not
     */
    public boolean isStoreActivities() {
        return storeActivities;
    }

    /**
     * Sets whether to store activities or not
     * 
     * @param storeActivities indicates whether to store activities or not
     */
    public void setStoreActivities(boolean storeActivities) {
        this.storeActivities = storeActivities;
    }

    /**
     * @return the savings account notes
     */
    public String getNotes() {
        // Empty string by default, but setNotes can replace it with null.
        return notes;
    }

    /**
     * Sets the savings account notes
     * 
     * @param notes the notes
     */
    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * Sets the product entity
     * 
     * @param product the product
     */
    public void setProduct(SavingsProduct product) {
        this.product = product;
    }

    /**
     * @return the product
     */
    public SavingsProduct getProduct() {
        // Null until setProduct is called.
        return product;
    }

}
