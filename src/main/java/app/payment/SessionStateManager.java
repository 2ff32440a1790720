package app.payment;

/** Keeps the state of the checkout session. */
public final class SessionStateManager {
    public SessionState state;

    public final void setState(SessionState state) {
        this.state = state;
    }
}
