/*
 * Stand-in for omise-android (co.omise:omise-android, not served by any registry here): the card
 * details sent to be turned into a token.
 */
package co.omise.android.models;

public class CardParam {

    private final String name;
    private final String number;
    private final int expirationMonth;
    private final int expirationYear;
    private final String securityCode;

    public CardParam(String name, String number, int expirationMonth, int expirationYear, String securityCode) {
        this.name = name;
        this.number = number;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.securityCode = securityCode;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public String getSecurityCode() {
        return securityCode;
    }
}
