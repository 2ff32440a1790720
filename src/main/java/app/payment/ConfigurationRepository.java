package app.payment;

/** Keeps the checkout's configuration. */
public interface ConfigurationRepository {
}
