package app.payment;

import android.util.Log;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Koin definition of the checkout's error handler, which logs each error with its kind. */
public final class CheckoutErrorHandlerProvider extends Lambda implements Function2 {
    public static final CheckoutErrorHandlerProvider INSTANCE = new CheckoutErrorHandlerProvider();

    public CheckoutErrorHandlerProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return (CheckoutErrorHandler) (error, kind) -> Log.e("CheckoutErrorHandler", "error of kind " + kind, error);
    }
}
