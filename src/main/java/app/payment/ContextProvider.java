package app.payment;

import android.content.Context;

/** Holds the Context the checkout's services are built with. */
public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
