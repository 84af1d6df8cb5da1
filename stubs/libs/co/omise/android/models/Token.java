/*
 * Stand-in for omise-android (co.omise:omise-android, not served by any registry here): a
 * one-time token for a card, which the app's server then charges.
 */
package co.omise.android.models;

import co.omise.android.api.Request;

public class Token {

    private final String id;
    private final Card card;

    public Token(String id, Card card) {
        this.id = id;
        this.card = card;
    }

    public String getId() {
        return id;
    }

    public Card getCard() {
        return card;
    }

    /** Builds the request that asks for a token for the given card. */
    public static class CreateTokenRequestBuilder {

        private final CardParam card;

        public CreateTokenRequestBuilder(CardParam card) {
            this.card = card;
        }

        public Request<Token> build() {
            return new Request<>("POST", "/tokens", card, Token.class);
        }
    }
}
