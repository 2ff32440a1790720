/*
 * Holds lifecycle listeners and brings each new one up to the current state at once. Start, stop
 * and destroy record the state and then notify every listener from a snapshot.
 */
package app.network2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class ListenerRegistry implements Lifecycle {
    /**
     * Keys are weak, so a listener that is no longer referenced elsewhere drops out without a
     * removeListener call.
     */
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap());
    public boolean destroyed;
    public boolean started;

    @Override
    public final void addListener(LifecycleListener listener) {
        this.listeners.add(listener);
        // Destroyed takes precedence over started, so a late listener on a destroyed registry only
        // sees onDestroy.
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener lifecycleListener) {
        this.listeners.remove(lifecycleListener);
    }

    public final void destroy() {
        this.destroyed = true;
        // Iterating a snapshot lets listeners add or remove themselves during the callback without
        // breaking the loop.
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) (ArrayList) Util.getSnapshot(this.listeners)) {
            listener.onDestroy();
        }
    }

    public final void start() {
        this.started = true;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) (ArrayList) Util.getSnapshot(this.listeners)) {
            listener.onStart();
        }
    }

    public final void stop() {
        // Stopping does not clear destroyed, so after destroy, listeners added later still receive
        // onDestroy.
        this.started = false;
        for (LifecycleListener listener : (ArrayList<LifecycleListener>) (ArrayList) Util.getSnapshot(this.listeners)) {
            listener.onStop();
        }
    }
}
