/*
 * Stand-in for omise-android (co.omise:omise-android, not served by any registry here): card
 * number helpers. Brands are told from the number's leading digits; the check digit is the Luhn
 * (mod 10) sum.
 */
package co.omise.android;

import co.omise.android.models.CardBrand;

public final class CardNumber {

    private CardNumber() {
    }

    /** Keeps the digits only: "4242 4242-4242" becomes "424242424242". */
    public static String normalize(String number) {
        if (number == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder(number.length());
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /** The brand whose number ranges the digits start with, or null when none matches yet. */
    public static CardBrand brand(String number) {
        String digits = normalize(number);
        for (CardBrand brand : CardBrand.ALL) {
            if (brand.matches(digits)) {
                return brand;
            }
        }
        return null;
    }

    /** True when the digits pass the Luhn check: from the right, every second digit is doubled. */
    public static boolean luhn(String number) {
        String digits = normalize(number);
        if (digits.isEmpty()) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
