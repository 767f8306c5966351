package com.valbetra.cards.server.model;

/**
 * A card, known by its reference token.
 */
public class CardReference {

    private String cardReferenceToken;

    public CardReference(String cardReferenceToken) {
        this.cardReferenceToken = cardReferenceToken;
    }

    public String getCardReferenceToken() {
        return cardReferenceToken;
    }
}
