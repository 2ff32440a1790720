/*
 * A phantom reference that carries a listener set and a cleanup action; the action is always the
 * shared runnable that does nothing.
 */
package app.tasks;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set listeners;
    public final Runnable cleanup = NoOpRunnable.INSTANCE;

    public CleanupReference(Object obj, ReferenceQueue referenceQueue, Set set) {
        super(obj, referenceQueue);
        this.listeners = set;
    }
}
