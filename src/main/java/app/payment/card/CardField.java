package app.payment.card;

/** The fields of the card form; key is the field's name in the session's field settings. */
public enum CardField {
    CARD_NUMBER("cardNumber"),
    EXPIRY_DATE("expiryDate"),
    CVV("cvv"),
    CARDHOLDER_NAME("cardholderName"),
    POSTAL_CODE("postalCode");

    public final String key;

    CardField(String key) {
        this.key = key;
    }
}
