/*
 * Forwards each runnable to a wrapped executor; if submission throws a runtime exception, it
 * settles the related task before rethrowing.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class FallbackExecutor implements Executor {
    public final Executor executor;
    public final tasks.ImageSide checker;
    public final DelegatingHolder fallback;
    public final tasks.ResultCompletion taskSource;

    public FallbackExecutor(Executor executor, tasks.ImageSide imageSide, DelegatingHolder delegatingHolder, tasks.ResultCompletion resultCompletion) {
        this.executor = executor;
        this.checker = imageSide;
        this.fallback = delegatingHolder;
        this.taskSource = resultCompletion;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Executor executor = this.executor;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // If cancellation was already requested, the holder's state is completed with null;
            // otherwise the task source fails with the exception. Either way the exception is
            // rethrown so the submitter still sees the rejection.
            if (this.checker.isRequested()) {
                this.fallback.cancelRequest();
            } else {
                this.taskSource.fail(e);
            }
            throw e;
        }
    }
}
