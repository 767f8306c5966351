package com.valbetra.cards.shared.model.exception;

import com.valbetra.accounts.shared.rpc.exception.HasReasonAndDetailsException;

import java.io.Serializable;

/**
 * Carries a reason code and optional details for a cards validation notification. Both fields stay
 * settable after construction through the setters.
 */
public class CardsValidationNotification implements HasReasonAndDetailsException, Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize, so keep it
     * while the serialized form stays compatible.
     */
    private static final long serialVersionUID = 1476774795548016503L;

    private Reason reason;
    private String details;
    /**
     * Lists valid causes for Exceptions related to Cards.
     * 
     */
    public enum Reason {
        /**
         * Java serialization writes enum constants by name, so renaming a constant breaks reading
         * notifications that were serialized earlier.
         */
        NULL_REFERENCE_TOKEN, // Card reference token is null
        INVALID_REFERENCE_TOKEN_LENGTH, // Card reference token has invalid length
        CARD_REFERENCE_HAS_ASSOCIATED_HOLDS_OR_TRANSACTIONS, // Card tokens can't be deleted if currently have holds or transactions associated
        REFERENCE_TOKEN_ALREADY_EXISTS, // Card reference for this token already exists
        CARD_TOKEN_NOT_FOUND, // Card token (card reference) is invalid
        DUPLICATE_CARD_TRANSACTION, // Card transaction with this information already exists
        INVALID_ACCOUNT_STATE, // Account is not active
        INVALID_ACCOUNT_HOLDER_STATE, // Account holder is not active or blacklisted
        INSUFFICIENT_AVAILABLE_AMOUNT, // Available amount is not sufficient for transaction
        MAX_WITHDRAWAL_AMOUNT_EXCEEDED, // Max withdrawal limit was exceeded for this transaction
        DUPLICATE_AUTHORIZATION_HOLD, // An Authorization Hold already with this external reference id already exists
        INVALID_MCC_EXPIRATION_ENTRY, // MCC Expiration entry is invalid
        MCC_ALREADY_EXISTS, // MCC already exists
        MCC_EXPIRATION_ENTRY_NOT_FOUND, // MCC Expiration entry does not exist
        AUTHORIZATION_HOLD_NOT_FOUND // Authorization hold entry does not exist

    }

    /**
     * Leaves both reason and details null until the setters are called.
     */
    public CardsValidationNotification() {
    }

    /**
     * 
     * @param reason which points which was the cause of the notification
     * @param details additional information for helping developers understand what went wrong
     */
    public CardsValidationNotification(Reason reason, String details) {
        this.reason = reason;
        this.details = details;
    }

    /**
     * Constructs a notification w/o details
     * 
     * @param reason same as above
     */
    public CardsValidationNotification(final Reason reason) {
        this.reason = reason;
        this.details = null;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public Reason getReason() {
        return reason;
    }

    public void setReason(Reason reason) {
        this.reason = reason;
    }

    public void setDetails(String details) {
        this.details = details;
    }

}
