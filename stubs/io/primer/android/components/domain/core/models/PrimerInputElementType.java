// Stand-in for the payment SDK (io.primer:android, not served): the kinds of card-form input fields.
// The app's card form switches on ordinal(): 1 card number, 2 expiry, 3 CVV, 6 cardholder name, 7 postal code.
package io.primer.android.components.domain.core.models;

public enum PrimerInputElementType {
    ALL,
    CARD_NUMBER,
    EXPIRY_DATE,
    CVV,
    EXPIRY_MONTH,
    EXPIRY_YEAR,
    CARDHOLDER_NAME,
    POSTAL_CODE,
    COUNTRY_CODE
}
