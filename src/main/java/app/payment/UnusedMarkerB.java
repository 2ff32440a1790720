package app.payment;

/**
 * Empty interface that declares no methods.
 */
public interface UnusedMarkerB {
}
