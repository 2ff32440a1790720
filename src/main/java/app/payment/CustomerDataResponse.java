/*
 * Immutable customer record: an id, first and last name, email, home, mobile and work phone, a
 * national document id, and billing and shipping addresses, any of which may be null. Equality,
 * hashing and the text form all cover the ten fields in one fixed order. That order matches the
 * constructor's parameter order, not the order in which the fields are declared. A static
 * CustomerDataParser instance is kept on the class.
 */
package app.payment;

import app.util.NullSafeEquals;

public final class CustomerDataResponse implements PlainMarker {
    /**
     * Static CustomerDataParser built with argument 0, held on the class rather than per instance.
     */
    public static final JsonObjectDeserializer serializer = new CustomerDataParser(0);
    public final String customerId;
    public final String emailAddress;
    public final String firstName;
    public final String lastName;
    public final String mobileNumber;
    public final String nationalDocumentId;
    public final String homePhone;
    public final Address billingAddress;
    public final Address shippingAddress;
    public final String workPhone;

    /**
     * Arguments map to fields by name, so callers must keep the order. The names, the email and
     * the three phones are adjacent strings, and swapping any of them still compiles.
     */
    public CustomerDataResponse(String customerId, String firstName, String lastName, String emailAddress, String homePhone, String mobileNumber, String workPhone, String nationalDocumentId, Address billingAddress, Address shippingAddress) {
        this.customerId = customerId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.homePhone = homePhone;
        this.mobileNumber = mobileNumber;
        this.workPhone = workPhone;
        this.nationalDocumentId = nationalDocumentId;
        this.billingAddress = billingAddress;
        this.shippingAddress = shippingAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerDataResponse)) {
            return false;
        }
        CustomerDataResponse customerDataResponse = (CustomerDataResponse) obj;
        // Compares every field through NullSafeEquals, so a field that is null on both sides
        // counts as equal; the addresses rely on Address's own equals.
        return NullSafeEquals.equal(this.customerId, customerDataResponse.customerId) && NullSafeEquals.equal(this.firstName, customerDataResponse.firstName) && NullSafeEquals.equal(this.lastName, customerDataResponse.lastName) && NullSafeEquals.equal(this.emailAddress, customerDataResponse.emailAddress) && NullSafeEquals.equal(this.homePhone, customerDataResponse.homePhone) && NullSafeEquals.equal(this.mobileNumber, customerDataResponse.mobileNumber) && NullSafeEquals.equal(this.workPhone, customerDataResponse.workPhone) && NullSafeEquals.equal(this.nationalDocumentId, customerDataResponse.nationalDocumentId) && NullSafeEquals.equal(this.billingAddress, customerDataResponse.billingAddress) && NullSafeEquals.equal(this.shippingAddress, customerDataResponse.shippingAddress);
    }

    @Override
    public final int hashCode() {
        String customerId = this.customerId;
        // A 31-multiplier fold in constructor order that counts null as 0. If only customerId is
        // set, the result is customerId's hash × 31⁹, wrapping on int overflow as usual.
        int m = (customerId == null ? 0 : customerId.hashCode()) * 31;
        String firstName = this.firstName;
        int m2 = (m + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String lastName = this.lastName;
        int m3 = (m2 + (lastName == null ? 0 : lastName.hashCode())) * 31;
        String emailAddress = this.emailAddress;
        int m4 = (m3 + (emailAddress == null ? 0 : emailAddress.hashCode())) * 31;
        String homePhone = this.homePhone;
        int m5 = (m4 + (homePhone == null ? 0 : homePhone.hashCode())) * 31;
        String mobileNumber = this.mobileNumber;
        int m6 = (m5 + (mobileNumber == null ? 0 : mobileNumber.hashCode())) * 31;
        String workPhone = this.workPhone;
        int m7 = (m6 + (workPhone == null ? 0 : workPhone.hashCode())) * 31;
        String nationalDocumentId = this.nationalDocumentId;
        int m8 = (m7 + (nationalDocumentId == null ? 0 : nationalDocumentId.hashCode())) * 31;
        Address billingAddress = this.billingAddress;
        int m9 = (m8 + (billingAddress == null ? 0 : billingAddress.hashCode())) * 31;
        Address shippingAddress = this.shippingAddress;
        return m9 + (shippingAddress != null ? shippingAddress.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, and nulls print as the text null.
        return new StringBuilder("CustomerDataResponse(customerId=").append(this.customerId).append(", firstName=").append(this.firstName).append(", lastName=")
                .append(this.lastName).append(", emailAddress=").append(this.emailAddress).append(", homePhone=").append(this.homePhone)
                .append(", mobileNumber=").append(this.mobileNumber).append(", workPhone=").append(this.workPhone).append(", nationalDocumentId=")
                .append(this.nationalDocumentId).append(", billingAddress=").append(this.billingAddress).append(", shippingAddress=").append(this.shippingAddress).append(')')
                .toString();
    }
}
