/*
 * Process-wide holder of a component runtime, reached through getInstance, which fails until an
 * instance has been set. get resolves a class from the runtime after checking that this object is
 * still the current instance.
 */
package app.tasks;

import android.content.Context;

import java.util.Objects;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.ComponentRuntime;

public final class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public ComponentRuntime container;

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (lock) {
            Preconditions.checkState(MlKitContext.instance != null, "MlKitContext has not been initialized");
            mlKitContext = MlKitContext.instance;
            Objects.requireNonNull(mlKitContext, "null reference");
        }
        return mlKitContext;
    }

    public final <T> T get(Class<T> cls) {
        // A reference kept after instance has been replaced or cleared fails here instead of using
        // a stale container.
        Preconditions.checkState(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.container);
        return (T) this.container.get(cls);
    }

    public final Context getContext() {
        return (Context) get(Context.class);
    }
}
