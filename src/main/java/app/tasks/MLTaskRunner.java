/*
 * Lazily creates one process-wide runner backed by a background HandlerThread named "MLHandler",
 * and submits callables that run on that thread, returning a Task for their result.
 * MainThreadExecutor posts to this runner's handler, so submitted work runs on the background
 * thread despite that executor's name.
 */
package app.tasks;

import android.os.HandlerThread;
import android.os.Looper;

import handlers.LooperHandler;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import support.CallableRunner;

public final class MLTaskRunner {
    public static final Object lock = new Object();
    public LooperHandler handler;
    public static MLTaskRunner instance;

    public static MLTaskRunner getInstance() {
        // Creation happens under the static lock, so concurrent first calls start only one handler
        // thread.
        synchronized (lock) {
            MLTaskRunner mLTaskRunner = instance;
            if (mLTaskRunner == null) {
                // The second argument is the thread priority; getLooper is called after start
                // because it waits until the thread has prepared its looper.
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                mLTaskRunner = new MLTaskRunner(handlerThread.getLooper());
                instance = mLTaskRunner;
            }
            return mLTaskRunner;
        }
    }

    public final <ResultT> Task<ResultT> submit(Callable<ResultT> callable) {
        TaskCompletionSource resultCompletion = new TaskCompletionSource();
        // CallableRunner receives the completion source, so the returned task reflects the
        // callable's result once it runs on the handler thread.
        MainThreadExecutor.INSTANCE.execute(new CallableRunner(callable, resultCompletion, 5, null));
        return resultCompletion.getTask();
    }

    public MLTaskRunner(Looper looper) {
        this.handler = new LooperHandler(looper);
    }
}
