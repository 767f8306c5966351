/*
 * Read-only contract exposing a card reference token, an external reference id and an amount.
 */
package com.valbetra.cards.server.model;

import com.valbetra.core.shared.model.Money;

public interface HasExternalIdentifierAndAmount {

    String getCardReferenceToken();

    String getExternalReferenceId();

    Money getAmount();
}
