package app.payment;

/** The source of a checkout screen's state. */
public interface StateSource {
}
