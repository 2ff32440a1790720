// Stand-in for a checkout-SDK internal (no source in the tree): holds the context the checkout reads
// its resources from.
package app.payment;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
