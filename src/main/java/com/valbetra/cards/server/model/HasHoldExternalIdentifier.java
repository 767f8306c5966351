/*
 * Read-only contract pairing a card reference token with an external authorization reference id.
 */
package com.valbetra.cards.server.model;

public interface HasHoldExternalIdentifier {

    String getCardReferenceToken();

    String getExternalAuthorizationReferenceId();

}
