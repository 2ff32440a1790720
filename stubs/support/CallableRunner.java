// Stand-in for ML Kit's task runnable (ML Kit is not served): calls the callable and settles the
// task with its result or its exception.
package support;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

public final class CallableRunner implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource completion;

    public CallableRunner(Callable callable, TaskCompletionSource completion, int kind, Object unused) {
        this.callable = callable;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            completion.setResult(callable.call());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
