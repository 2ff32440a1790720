// Stand-in for ML Kit's thread-factory runnable wrapper (ML Kit is not served): runs the task it
// wraps.
package threads;

public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public WrappedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
