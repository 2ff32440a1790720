package app.payment;

/** The parameters of a checkout API request. */
public interface RequestParams {
}
