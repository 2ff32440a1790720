package app.payment;

/**
 * Empty class with no fields and no methods.
 */
public final class ReservedPlaceholder {
}
