// Stand-in for a checkout-SDK internal (no source in the tree): the callback a resume action hands
// back its outcome to; target is the decision handler that waits for it, kind the step it stands for.
package app.callbacks;

import app.payment.ErrorDetails;

public final class HandlerCallback {
    public final ErrorDetails target;
    public final int kind;

    public HandlerCallback(ErrorDetails target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
