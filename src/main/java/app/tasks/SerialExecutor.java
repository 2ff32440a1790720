/*
 * Serializes runnables that may go to different executors: only one submitted item runs at a time,
 * and items arriving meanwhile wait in a FIFO queue with their executor. Each runnable is wrapped
 * in a ConfigFinalizer bound to this executor before being handed off. runNext hands the next
 * queued item to its executor, or clears the running flag once the queue is empty.
 */
package app.tasks;

import apicalls.ConfigFinalizer;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

// Runs submitted work one item at a time; later items wait in the queue.
public final class SerialExecutor {
    public final Object lock = new Object();
    public final ArrayDeque pending = new ArrayDeque();
    public final AtomicReference currentTask = new AtomicReference();
    public boolean running = false;

    public final void execute(Executor executor, Runnable runnable) {
        synchronized (this.lock) {
            // Checking and setting running under the lock means only one caller starts work
            // directly while the others enqueue.
            boolean busy = this.running;
            ArrayDeque arrayDeque = this.pending;
            if (busy) {
                arrayDeque.add(new ExecutionItem(executor, runnable));
                return;
            }
            this.running = true;
        }
        ConfigFinalizer configFinalizer = new ConfigFinalizer(this, runnable, 11, null);
        try {
            // The executor is called outside the lock, so other threads can keep enqueuing
            // meanwhile.
            executor.execute(configFinalizer);
        } catch (RejectedExecutionException e) {
            // A rejected item is skipped and the queue moves on, so later items are not stuck
            // behind it.
            runNext();
        }
    }

    public final void runNext() {
        Runnable runnable;
        Executor executor;
        synchronized (this.lock) {
            ArrayDeque arrayDeque = this.pending;
            // With nothing queued, running is cleared, so the next execute call runs directly
            // instead of queuing.
            if (arrayDeque.isEmpty()) {
                this.running = false;
                return;
            }
            ExecutionItem executionItem = (ExecutionItem) arrayDeque.remove();
            runnable = executionItem.runnable;
            executor = executionItem.executor;
        }
        // Started outside the lock, as in execute, and a rejection again advances to the following
        // item.
        executeSafely(executor, runnable);
    }

    public final void executeSafely(Executor executor, Runnable runnable) {
        ConfigFinalizer configFinalizer = new ConfigFinalizer(this, runnable, 11, null);
        try {
            executor.execute(configFinalizer);
        } catch (RejectedExecutionException e) {
            runNext();
        }
    }
}
