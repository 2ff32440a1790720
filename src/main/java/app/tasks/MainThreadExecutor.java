/*
 * Executor that posts each runnable to the shared MLTaskRunner's handler, creating that runner on
 * first use.
 */
package app.tasks;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        MLTaskRunner.getInstance().handler.post(runnable);
    }
}
