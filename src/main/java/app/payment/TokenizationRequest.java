package app.payment;

/** A request to tokenize a payment instrument. */
public abstract class TokenizationRequest {
}
