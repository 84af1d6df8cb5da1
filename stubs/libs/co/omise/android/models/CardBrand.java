/*
 * Stand-in for omise-android (co.omise:omise-android, not served by any registry here): a card
 * brand, known by its lowercase name and the leading-digit ranges and lengths of its numbers.
 */
package co.omise.android.models;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CardBrand {

    public static final CardBrand VISA = new CardBrand("visa", new int[][]{{4, 4}}, 13, 19);
    public static final CardBrand MASTERCARD = new CardBrand("mastercard", new int[][]{{51, 55}, {2221, 2720}}, 16, 16);
    public static final CardBrand JCB = new CardBrand("jcb", new int[][]{{3528, 3589}}, 16, 19);
    public static final CardBrand AMEX = new CardBrand("amex", new int[][]{{34, 34}, {37, 37}}, 15, 15);
    public static final CardBrand DINERS = new CardBrand("diners", new int[][]{{300, 305}, {36, 36}, {38, 38}}, 14, 19);
    public static final CardBrand DISCOVER = new CardBrand("discover", new int[][]{{6011, 6011}, {644, 649}, {65, 65}}, 16, 19);

    public static final List<CardBrand> ALL =
            Collections.unmodifiableList(Arrays.asList(VISA, MASTERCARD, JCB, AMEX, DINERS, DISCOVER));

    private final String name;
    private final int[][] prefixRanges;
    private final int minLength;
    private final int maxLength;

    private CardBrand(String name, int[][] prefixRanges, int minLength, int maxLength) {
        this.name = name;
        this.prefixRanges = prefixRanges;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public String getName() {
        return name;
    }

    /** True when the digits start inside one of this brand's ranges. */
    public boolean matches(String digits) {
        for (int[] range : prefixRanges) {
            int width = String.valueOf(range[0]).length();
            if (digits.length() >= width) {
                int prefix = Integer.parseInt(digits.substring(0, width));
                if (prefix >= range[0] && prefix <= range[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when a full number of this brand may have that many digits. */
    public boolean isValidLength(int length) {
        return length >= minLength && length <= maxLength;
    }

    @Override
    public String toString() {
        return name;
    }
}
