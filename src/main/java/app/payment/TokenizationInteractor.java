package app.payment;

/** Tokenizes the checkout's payment instruments. */
public interface TokenizationInteractor {
}
