/*
 * Stand-in for omise-android (co.omise:omise-android, not served by any registry here): the card
 * a token stands for, as the payment API describes it (never the full number).
 */
package co.omise.android.models;

import org.joda.time.DateTime;

public class Card {

    private final String id;
    private final String country;
    private final String city;
    private final String postalCode;
    private final String lastDigits;
    private final String brand;
    private final int expirationMonth;
    private final int expirationYear;
    private final String name;
    private final boolean securityCodeCheck;
    private final DateTime created;

    public Card(String id, String country, String city, String postalCode, String lastDigits, String brand,
                int expirationMonth, int expirationYear, String name, boolean securityCodeCheck, DateTime created) {
        this.id = id;
        this.country = country;
        this.city = city;
        this.postalCode = postalCode;
        this.lastDigits = lastDigits;
        this.brand = brand;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.name = name;
        this.securityCodeCheck = securityCodeCheck;
        this.created = created;
    }

    public String getId() {
        return id;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public String getBrand() {
        return brand;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public String getName() {
        return name;
    }

    public boolean getSecurityCodeCheck() {
        return securityCodeCheck;
    }

    public DateTime getCreated() {
        return created;
    }
}
