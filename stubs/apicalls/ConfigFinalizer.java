// Stand-in for ML Kit's serial executor step (ML Kit is not served): runs one queued task, then has
// the executor start the next one.
package apicalls;

import app.tasks.SerialExecutor;

public final class ConfigFinalizer implements Runnable {
    public final SerialExecutor executor;
    public final Runnable task;

    public ConfigFinalizer(SerialExecutor executor, Runnable task, int kind, Object unused) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            executor.runNext();
        }
    }
}
