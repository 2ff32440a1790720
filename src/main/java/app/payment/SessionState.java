package app.payment;

/** The state of a checkout session. */
public enum SessionState {
    AWAITING_USER
}
