package app.payment;

/** The source of the checkout session's data. */
public interface SessionDataSource {
}
