// Stand-in for a checkout-SDK internal (no source in the tree): the error for a call made while the checkout was in the wrong state.
package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public final class WrappedStateError extends PrimerError {
    public static final WrappedStateError INSTANCE = new WrappedStateError();

    private WrappedStateError() {
        super("illegal-state", "The checkout is not in a state that allows this call.");
    }
}
