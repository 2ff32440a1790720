// Stand-in for a checkout-SDK internal (no source in the tree): the decision handler a payment
// result is handed to; its tasks run on the main thread.
package app.payment;

import android.os.Handler;
import android.os.Looper;

public abstract class ResultChannel extends ErrorDetails {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final PrimerErrorHandler errorReporter;

    public ResultChannel(PrimerErrorHandler errorReporter) {
        super(null, "", 0);
        this.errorReporter = errorReporter;
    }

    public final void post(Runnable task) {
        handler.post(task);
    }

    /** Resumes the checkout with a new client token. */
    public abstract void resumeWithToken(String clientToken);

    /** Ends the handler's step; kind tells which way. */
    public abstract void complete(int kind);
}
