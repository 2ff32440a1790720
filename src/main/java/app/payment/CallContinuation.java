/*
 * Bridges an OkHttp asynchronous call to a cancellable coroutine continuation. onResponse resumes
 * the continuation with the response as a success. onFailure resumes it with the IOException as a
 * failure, unless the call was already cancelled. invoke has the shape of a cancellation handler:
 * it takes a Throwable and cancels the call. Every kind value takes the same path in both
 * callbacks.
 */
package app.payment;

import java.io.IOException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallContinuation implements Callback, Function1<Throwable, Unit> {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public final Call call;

    public CallContinuation(kotlinx.coroutines.CancellableContinuation sendChannel, Call call, int type) {
        this.kind = type;
        this.continuation = sendChannel;
        this.call = call;
    }

    @Override
    public final Unit invoke(Throwable obj) {
        // Errors thrown while cancelling are swallowed, so invoking the handler always returns
        // Unit.
        try {
            this.call.cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    public final int kind;

    @Override
    public final void onFailure(Call call, IOException iOException) {
        // Failures of cancelled calls are not passed on.
        switch (this.kind) {
            case 0:
                // A cancelled call is skipped here, so after cancellation this callback does not
                // resume the continuation with an IOException.
                if (!call.isCanceled()) {
                    this.continuation.resumeWith(new Result.Failure(iOException));
                }
                break;
            case 1:
                if (!call.isCanceled()) {
                    this.continuation.resumeWith(new Result.Failure(iOException));
                }
                break;
            case 2:
                if (!call.isCanceled()) {
                    this.continuation.resumeWith(new Result.Failure(iOException));
                }
                break;
            default:
                if (!call.isCanceled()) {
                    this.continuation.resumeWith(new Result.Failure(iOException));
                }
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response httpResponse) {
        switch (this.kind) {
            case 0:
                // The response is passed unwrapped. Kotlin's Result stores success values
                // directly, so this resumes the continuation as a success.
                this.continuation.resumeWith(httpResponse);
                break;
            case 1:
                this.continuation.resumeWith(httpResponse);
                break;
            case 2:
                this.continuation.resumeWith(httpResponse);
                break;
            default:
                this.continuation.resumeWith(httpResponse);
                break;
        }
    }
}
