package app.payment;

/** A service's configuration. */
public interface ServiceConfig {
}
