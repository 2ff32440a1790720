package app.payment;

/** An authorisation's merchant name and value. */
public class AuthApi {
    public String merchantName;
    public String value;
}
