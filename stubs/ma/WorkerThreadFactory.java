// Stand-in for a type of a shrunk SDK package with no source in the tree: the shared thread factory
// for background workers. Its threads are daemon threads named "worker-N", so they never keep the
// process alive.
package ma;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public static final WorkerThreadFactory INSTANCE = new WorkerThreadFactory();

    private final AtomicInteger count = new AtomicInteger();

    private WorkerThreadFactory() {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "worker-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
