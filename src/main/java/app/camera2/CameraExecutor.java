/*
 * Runs camera work on a thread pool that starts with one thread and whose size follows the entry
 * count of a configuration set. execute and updateThreadCount both read the current pool under the
 * shared lock. updateThreadCount also replaces a shut-down pool with a fresh single-thread one
 * before resizing, so work submitted afterwards goes to a live pool. Every pool thread comes from
 * one static factory that numbers threads across all instances.
 */
package app.camera2;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraExecutor implements Executor {

    public static final CameraThreadFactory threadFactory = new CameraThreadFactory();

    /**
     * Guards reads and replacement of executor, so a submit and a pool swap do not interleave.
     */
    public final Object lock = new Object();
    public ThreadPoolExecutor executor =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(), threadFactory);

    /**
     * Sizes the pool to one thread per entry of the given set, at least one,
     * recreating the pool first if it was shut down.
     *
     * @param configSet the set whose entry count gives the pool size.
     */
    public final void updateThreadCount(camera.ConfigSet configSet) {
        Objects.requireNonNull(configSet);
        ThreadPoolExecutor current;
        synchronized (lock) {
            if (executor.isShutdown()) {
                executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<>(), threadFactory);
            }
            current = executor;
        }
        // An empty set still yields one thread, and five entries yield five. When growing, the
        // maximum is raised before the core size so the core never exceeds it.
        int threadCount = Math.max(1, configSet.getEntries().size());
        current.setMaximumPoolSize(threadCount);
        current.setCorePoolSize(threadCount);
    }

    @Override
    public final void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        synchronized (lock) {
            executor.execute(runnable);
        }
    }

    private static final class CameraThreadFactory implements ThreadFactory {
        public final AtomicInteger threadCount;

        CameraThreadFactory() {
            threadCount = new AtomicInteger(0);
        }

        @Override
        public final Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            // The counter lives in the shared static factory, so a replacement pool's first thread
            // gets the next number rather than starting again at zero.
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d",
                    threadCount.getAndIncrement()));
            return thread;
        }
    }
}
