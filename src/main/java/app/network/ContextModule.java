/*
 * Provides the Android context held by a holder to the dependency graph.
 */
package app.network;

import android.content.Context;

import java.util.Objects;

import appcontext.ContextHolder;
import app.send.ui.ContextProvider;

public final class ContextModule implements ContextProvider {
    public static Context provideContext(ContextHolder holder) {
        Context context = holder.context;
        // A missing context fails at once with NullPointerException instead of injecting null.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
