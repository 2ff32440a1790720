package app.payment;

/** Gives a payment module the time. */
public interface ClockProvider {
}
