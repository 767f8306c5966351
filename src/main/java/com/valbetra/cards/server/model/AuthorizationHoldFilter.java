/*
 * Mutable bean holding two selection criteria for authorization holds: a hold state and an instant
 * that hold expiration is compared against. Both stay null until their setters are called.
 */
package com.valbetra.cards.server.model;

import java.time.Instant;

/**
 * Filter defining which authorization holds to select
 */
public class AuthorizationHoldFilter {

    private AuthorizationHoldState state;
    private Instant referenceDateForExpirationBefore;

    public AuthorizationHoldState getState() {
        return state;
    }

    public void setState(AuthorizationHoldState state) {
        this.state = state;
    }

    public Instant getReferenceDateForExpirationBefore() {
        return referenceDateForExpirationBefore;
    }

    public void setReferenceDateForExpirationBefore(Instant referenceDateForExpirationBefore) {
        this.referenceDateForExpirationBefore = referenceDateForExpirationBefore;
    }
}
