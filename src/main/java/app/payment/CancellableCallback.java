/*
 * Bridges an OkHttp asynchronous call to a Kotlin coroutine. As the call's Callback, it resumes
 * the held continuation with either the Response or a failure. As a one-argument function, it
 * cancels the call, which is the shape a continuation's cancellation handler takes. The
 * continuation and the call are fixed at construction and shared by both roles.
 */
package app.payment;

import java.io.IOException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class CancellableCallback implements Callback, Function1 {
    /**
     * Selects a branch in each switch. Every switch has three branches that run the same
     * statements, so any value behaves alike.
     */
    public final int kind;
    public final CancellableContinuation sink;
    public final Call call;

    public CancellableCallback(CancellableContinuation continuation, Call call, int kind) {
        this.kind = kind;
        this.sink = continuation;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                try {
                    // Any Throwable thrown by cancel is swallowed, so the handler always returns
                    // Unit.
                    this.call.cancel();
                } catch (Throwable ignored) {
                    // a failed cancel is ignored
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    this.call.cancel();
                } catch (Throwable ignored) {
                    // a failed cancel is ignored
                }
                return Unit.INSTANCE;
            default:
                try {
                    this.call.cancel();
                } catch (Throwable ignored) {
                    // a failed cancel is ignored
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        switch (this.kind) {
            case 0:
                // The cast requires OkHttp's RealCall. A failure reported for a cancelled call is
                // dropped rather than passed to the continuation as an IOException.
                if (!((RealCall) call).isCanceled()) {
                    this.sink.resumeWith(new Result.Failure(e));
                }
                return;
            case 1:
                if (!((RealCall) call).isCanceled()) {
                    this.sink.resumeWith(new Result.Failure(e));
                }
                return;
            default:
                if (!((RealCall) call).isCanceled()) {
                    this.sink.resumeWith(new Result.Failure(e));
                }
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 0:
                // The Response is passed as the plain result value, which Kotlin's Result encoding
                // reads as success. There is no cancel check on this path.
                this.sink.resumeWith(response);
                return;
            case 1:
                this.sink.resumeWith(response);
                return;
            default:
                this.sink.resumeWith(response);
                return;
        }
    }
}
