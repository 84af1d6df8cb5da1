/*
 * Stand-in for omise-android (co.omise:omise-android, not served by any registry here): an error
 * answer of the payment API, with its code (for example "invalid_card").
 */
package co.omise.android.models;

public class APIError extends Exception {

    private final String code;

    public APIError(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "APIError(" + code + "): " + getMessage();
    }
}
