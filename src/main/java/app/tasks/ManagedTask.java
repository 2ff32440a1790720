/*
 * Base for tasks whose submitted work runs one item at a time through a per-task serial queue,
 * with an active count and a closed flag.
 */
package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import support.QueuedTaskRunner;

public abstract class ManagedTask {
    public final SerialExecutor serialExecutor = new SerialExecutor();
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public final <T> tasks.PendingTask<T> submitTask(Executor executor, Callable<T> callable, tasks.ImageSide cancellationSignal) {
        // Submitting requires a positive active count, so work is accepted only while the task is
        // in use.
        checks.Conditions.check(this.activeCount.get() > 0);
        // A cancellation that is already requested returns a cancelled task without queuing
        // anything.
        if (cancellationSignal.isRequested()) {
            return tasks.DelegationUtil.cancelledTask();
        }
        // Mode 4 gives the holder a fresh ImageSide, which the completion uses and which
        // FallbackExecutor can cancel if the executor rejects the work.
        DelegatingHolder delegatingHolder = new DelegatingHolder(4);
        tasks.ResultCompletion resultCompletion = new tasks.ResultCompletion((tasks.ImageSide) delegatingHolder.delegate);
        this.serialExecutor.execute(new FallbackExecutor(executor, cancellationSignal, delegatingHolder, resultCompletion), new QueuedTaskRunner(this, cancellationSignal, delegatingHolder, callable, resultCompletion));
        return resultCompletion.task;
    }
}
