/*
 * Adapts a CardReference to HasExternalIdentifierAndAmount by forwarding only the card reference
 * token. The external reference id and the amount are always null, so callers must tolerate both
 * being absent.
 */
package com.valbetra.cards.server.model;

import com.valbetra.core.shared.model.Money;

public class CardReferenceToHasExternalIdentifierAndAmountAdapter implements HasExternalIdentifierAndAmount {

    private CardReference cardReference;

    public CardReferenceToHasExternalIdentifierAndAmountAdapter(CardReference cardReference) {
        this.cardReference = cardReference;
    }

    @Override
    public String getCardReferenceToken() {
        return cardReference.getCardReferenceToken();
    }

    @Override
    public String getExternalReferenceId() {
        return null;
    }

    @Override
    public Money getAmount() {
        return null;
    }
}
