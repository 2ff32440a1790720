package app.payment;

/**
 * Empty final class with nothing beyond the default constructor.
 */
public final class MarkerInterfaceB {
}
