package app.payment;

import android.content.Context;

/** Holds the application-wide Context of the checkout. */
public final class AppContextProvider {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }
}
