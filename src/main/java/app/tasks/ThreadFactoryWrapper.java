/*
 * Thread factory that wraps each runnable in threads.WrappedRunnable before passing it to the
 * delegate factory, so every created thread runs the wrapped form.
 */
package app.tasks;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory delegate;

    public ThreadFactoryWrapper(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(new threads.WrappedRunnable(runnable, 3));
    }
}
