// Stand-in for a checkout-SDK internal (no source in the tree): the state of a decision handler that
// waits for a resume.
package app.payment;

public final class ResumeHandlerState {
    public static final ResumeHandlerState INSTANCE = new ResumeHandlerState();
}
