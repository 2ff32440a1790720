package app.tasks;

import android.content.Context;

import java.util.Objects;

public final class MlKitContext {
    public static final Object lock = new Object();
    public static MlKitContext instance;
    public components.ComponentRegistry container;

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (lock) {
            // Fails unless an instance has already been set.
            checks.Conditions.checkState(MlKitContext.instance != null, "MlKitContext has not been initialized");
            mlKitContext = MlKitContext.instance;
            Objects.requireNonNull(mlKitContext, "null reference");
        }
        return mlKitContext;
    }

    public final <T> T get(Class<T> cls) {
        // Rejects calls on an object that is no longer the current instance, so stale references
        // cannot resolve components.
        checks.Conditions.checkState(instance == this, "MlKitContext has been deleted");
        checks.Conditions.checkNotNull(this.container);
        return (T) this.container.resolve(cls);
    }

    public final Context getContext() {
        return (Context) get(Context.class);
    }
}
