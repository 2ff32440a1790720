package app.liveness.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts a Function0 to Runnable. run() calls invoke() with no arguments.
 */
public final class ActionRunner implements Runnable {
    public final Function0<Unit> callback;

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.invoke();
    }

    public ActionRunner(Function0<Unit> callback) {
        this.callback = callback;
    }
}
