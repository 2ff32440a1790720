/*
 * Pairs a runnable with the executor it must run on, so queued work keeps its own executor.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ExecutionItem {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutionItem(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
