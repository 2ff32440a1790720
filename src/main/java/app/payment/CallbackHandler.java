/*
 * Bridges an OkHttp call to a suspended coroutine. As the call's Callback, it resumes the
 * continuation with the Response on success, or with a Result.Failure wrapping the IOException on
 * error. As a Function1 taking a Throwable, it cancels the call. The continuation and call are
 * fixed at construction and shared by all three methods. The mode field only picks a switch
 * branch, and in every method each branch runs the same code, so every mode value behaves alike.
 */
package app.payment;

import java.io.IOException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallbackHandler implements Callback, Function1 {
    public final kotlinx.coroutines.CancellableContinuation channel;

    public final Call call;

    public final int mode;

    public CallbackHandler(kotlinx.coroutines.CancellableContinuation channel, Call call, int mode) {
        this.mode = mode;
        this.channel = channel;
        this.call = call;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        switch (mode) {
            case 0: {
                // A failure is forwarded only while the call is not cancelled; otherwise it is
                // dropped.
                if (!call.isCanceled()) {
                    channel.resumeWith(new Result.Failure(e));
                }
                break;
            }
            case 1: {
                if (!call.isCanceled()) {
                    channel.resumeWith(new Result.Failure(e));
                }
                break;
            }
            case 2: {
                if (!call.isCanceled()) {
                    channel.resumeWith(new Result.Failure(e));
                }
                break;
            }
            default: {
                if (!call.isCanceled()) {
                    channel.resumeWith(new Result.Failure(e));
                }
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (mode) {
            case 0:
                // The Response itself is the resume value, so the suspended code receives it
                // directly rather than wrapped in a Result.
                channel.resumeWith(response);
                break;
            case 1:
                channel.resumeWith(response);
                break;
            case 2:
                channel.resumeWith(response);
                break;
            default:
                channel.resumeWith(response);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                // The Throwable is cast but not otherwise read; receiving it is what triggers
                // cancellation.
                Throwable th = (Throwable) obj;
                try {
                    // Exceptions from cancel are swallowed so the handler still returns Unit; a
                    // cancelled OkHttp call reports onFailure, which the isCanceled check in
                    // onFailure then drops.
                    call.cancel();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            case 1:
                Throwable tr = (Throwable) obj;
                try {
                    call.cancel();
                } catch (Throwable tr1) {
                }
                return Unit.INSTANCE;
            case 2:
                Throwable t = (Throwable) obj;
                try {
                    call.cancel();
                } catch (Throwable t1) {
                }
                return Unit.INSTANCE;
            default:
                Throwable tr2 = (Throwable) obj;
                try {
                    call.cancel();
                } catch (Throwable tr3) {
                }
                return Unit.INSTANCE;
        }
    }
}
