// Stand-in for a checkout-SDK internal (no source in the tree): a customer's postal address as the
// client session returns it; every part may be null.
package app.payment;

import java.util.Objects;

import org.json.JSONObject;

public final class Address implements PlainMarker {
    public final String firstName;
    public final String lastName;
    public final String addressLine1;
    public final String addressLine2;
    public final String city;
    public final String postalCode;
    public final String countryCode;
    public final String state;

    public Address(String firstName, String lastName, String addressLine1, String addressLine2, String city, String postalCode, String countryCode, String state) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.state = state;
    }

    static Address from(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new Address(opt(json, "firstName"), opt(json, "lastName"), opt(json, "addressLine1"), opt(json, "addressLine2"),
                opt(json, "city"), opt(json, "postalCode"), opt(json, "countryCode"), opt(json, "state"));
    }

    static String opt(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Address)) {
            return false;
        }
        Address a = (Address) obj;
        return Objects.equals(firstName, a.firstName) && Objects.equals(lastName, a.lastName) && Objects.equals(addressLine1, a.addressLine1)
                && Objects.equals(addressLine2, a.addressLine2) && Objects.equals(city, a.city) && Objects.equals(postalCode, a.postalCode)
                && Objects.equals(countryCode, a.countryCode) && Objects.equals(state, a.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, addressLine1, addressLine2, city, postalCode, countryCode, state);
    }

    @Override
    public String toString() {
        return "Address(firstName=" + firstName + ", lastName=" + lastName + ", addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2
                + ", city=" + city + ", postalCode=" + postalCode + ", countryCode=" + countryCode + ", state=" + state + ')';
    }
}
