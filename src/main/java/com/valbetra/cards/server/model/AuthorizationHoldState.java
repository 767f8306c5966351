package com.valbetra.cards.server.model;

/**
 * The state of an authorization hold on a card.
 */
public enum AuthorizationHoldState {
    PENDING,
    REVERSED,
    SETTLED,
    EXPIRED
}
