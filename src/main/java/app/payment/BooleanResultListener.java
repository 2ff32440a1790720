/*
 * Bridges a Google Play services Task<Boolean> into a Kotlin coroutine by resuming the stored
 * continuation from onComplete with the task's Boolean result.
 */
package app.payment;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;

public final class BooleanResultListener implements OnCompleteListener<Boolean> {
    public final Continuation continuation;

    @Override
    public void onComplete(Task<Boolean> task) {
        try {
            Boolean bool = task.getResult(ApiException.class);
            if (bool != null) {
                this.continuation.resumeWith(bool.booleanValue());
            }
        } catch (ApiException e) {
            // getResult throws ApiException when the call fails, and that is reported as false, so
            // the caller cannot tell a failed call from a negative answer.
            this.continuation.resumeWith(Boolean.FALSE);
        }
    }

    public BooleanResultListener(Continuation continuation) {
        this.continuation = continuation;
    }
}
