/*
 * Carries a savings transaction, its notification details and free-text notes as one value. All
 * three are set only by the constructor and are read back through getters, since no setters exist.
 */
package com.valbetra.api.server.model;

import com.valbetra.core.shared.model.NotificationDetails;
import com.valbetra.savings.shared.model.SavingsTransaction;

public class ReverseAction {

    private SavingsTransaction savingsTransaction;

    private NotificationDetails notificationDetails;

    private String notes;

    /**
     * No argument is checked here, so any of the three may be stored as null.
     */
    public ReverseAction(SavingsTransaction savingsTransaction, NotificationDetails notificationDetails, String notes) {
        this.savingsTransaction = savingsTransaction;
        this.notificationDetails = notificationDetails;
        this.notes = notes;
    }

    public NotificationDetails getNotificationDetails() {
        return notificationDetails;
    }

    public String getNotes() {
        return notes;
    }

    public SavingsTransaction getSavingsTransaction() {
        return savingsTransaction;
    }

}
