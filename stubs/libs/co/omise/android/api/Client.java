/*
 * Stand-in for omise-android (co.omise:omise-android, not served by any registry here): the
 * client of the Omise payment API. It never reaches Omise and never takes money. It checks a
 * token request's card as the API would (Luhn check digit, brand and length, expiry, security
 * code, name) and answers an invalid card with APIError "invalid_card". Any other request fails
 * with APIError "service_unavailable", unless a test has set a Responder, which then answers.
 */
package co.omise.android.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;

import co.omise.android.CardNumber;
import co.omise.android.models.APIError;
import co.omise.android.models.CardBrand;
import co.omise.android.models.CardParam;

public class Client {

    /** A test's own answer to the requests that pass the card checks. */
    public interface Responder {
        Object respond(Request<?> request, String publicKey) throws Exception;
    }

    private static volatile Responder responder;

    private final String publicKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Client(String publicKey) {
        this.publicKey = publicKey;
    }

    /** Sets (or, with null, clears) the answer given to later requests. */
    public static void setResponder(Responder testResponder) {
        responder = testResponder;
    }

    public <T> void send(Request<T> request, RequestListener<T> listener) {
        Object answer;
        try {
            if (request.getBody() instanceof CardParam) {
                checkCard((CardParam) request.getBody());
            }
            Responder current = responder;
            if (current == null) {
                throw new APIError("service_unavailable",
                        "The payment service cannot be reached; nothing was charged.");
            }
            answer = current.respond(request, publicKey);
        } catch (Throwable t) {
            mainHandler.post(() -> listener.onRequestFailed(t));
            return;
        }
        T model = request.getResponseType().cast(answer);
        mainHandler.post(() -> listener.onRequestSucceed(model));
    }

    private static void checkCard(CardParam card) throws APIError {
        String digits = CardNumber.normalize(card.getNumber());
        CardBrand brand = CardNumber.brand(digits);
        if (brand == null || !brand.isValidLength(digits.length()) || !CardNumber.luhn(digits)) {
            throw new APIError("invalid_card", "number is invalid");
        }
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        if (card.getExpirationMonth() < 1 || card.getExpirationMonth() > 12
                || card.getExpirationYear() < year
                || (card.getExpirationYear() == year && card.getExpirationMonth() < month)) {
            throw new APIError("invalid_card", "expiration date is invalid");
        }
        String cvv = card.getSecurityCode() == null ? "" : card.getSecurityCode();
        if (!cvv.matches("[0-9]{3,4}")) {
            throw new APIError("invalid_card", "security code is invalid");
        }
        if (card.getName() == null || card.getName().trim().isEmpty()) {
            throw new APIError("invalid_card", "name can't be blank");
        }
    }
}
