/*
 * Gathers payment-flow helpers: a Firebase component factory that yields a thread pool, an OkHttp
 * interceptor step that tags requests as JSON, a mapper from thrown exceptions to PrimerError
 * values, and a builder for the result screen's argument Bundle. The methods share no state.
 * INSTANCE is built eagerly, while sInstance stays null until the PerformanceLogger constructor
 * fills it.
 */
package app.core;

import android.os.Bundle;

import com.xgo.wallet.R;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.payment.RequestException;
import app.payment.CancellationError;
import app.payment.NetworkError;
import app.payment.InvalidPaymentArgumentException;
import app.payment.PaymentValidationException;
import app.payment.InvalidArgumentError;
import app.payment.ErrorEventException;
import app.payment.ErrorEvent;
import app.payment.EmptyState;
import app.payment.RequestError;
import app.payment.CompletedState;
import app.payment.InternalServerError;
import app.payment.CustomerIdParams;
import app.payment.WrappedStateException;
import app.payment.SdkUtils;
import app.payment.PaymentCancellation;
import app.payment.ServerError;
import app.payment.InvalidArgumentException;
import app.payment.UnauthorizedError;
import app.payment.TypefaceCacheEntry;
import app.payment.ErrorDetails;
import app.payment.WrappedStateError;
import app.payment.ResultFragment;
import io.primer.android.domain.error.models.PrimerError;

import app.observers2.IntHashing;

import kotlin.NoWhenBranchMatchedException;

import com.google.mlkit.common.sdkinternal.MlKitThreadPool;


public class ApiHelper implements ComponentFactory {
    public static final ApiHelper INSTANCE = new ApiHelper();
    /**
     * The PerformanceLogger constructor fills this under a lock on ApiHelper.class; it is a
     * separate object from INSTANCE.
     */
    public static ApiHelper sInstance = null;

    public void a() {
    }

    @Override
    public Object create(ComponentContainer container) {
        // A new MlKitThreadPool is built on every call; nothing is cached.
        return new MlKitThreadPool();
    }

    /**
     * Proceeds with the chain's request, with a JSON Content-Type header added to its headers.
     */
    public static final Response buildJsonRequest(Interceptor.Chain chain) {
        try {
            // addHeader appends rather than replaces, so a request that already carries a
            // Content-Type ends up with two such headers.
            return chain.proceed(chain.request().newBuilder().addHeader("Content-Type", "application/json").build());
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only lets this branch end without
            // a return value.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Checks run in order and the first matching type wins; null messages become "". A null
     * throwable matches no instanceof test and reaches the last branch, where getMessage throws
     * NullPointerException.
     */
    public PrimerError mapError(Throwable throwable) {
        PrimerError error;
        if (throwable instanceof IOException) {
            String text;
            String message = throwable.getMessage();
            if (message != null) {
                text = message;
            } else {
                text = "";
            }
            error = new NetworkError(text);
        } else if (throwable instanceof RequestException) {
            String message = throwable.getMessage();
            error = new RequestError(message != null ? message : "");
        } else if (throwable instanceof ErrorEventException) {
            String message = throwable.getMessage();
            error = new ErrorEvent(message != null ? message : "");
        } else if (throwable instanceof PaymentValidationException) {
            PaymentValidationException paymentValidationException = (PaymentValidationException) throwable;
            int errorCode = paymentValidationException.errorCode;
            // 401 is tested before the >= 500 range. Every other code, such as 404, goes to
            // isClientError: true yields ServerError, and false falls back to the same message
            // wrapper used for unrecognised throwables.
            if (errorCode == 401) {
                error = new UnauthorizedError(errorCode, paymentValidationException.error.description);
            } else if (errorCode >= 500) {
                error = new InternalServerError(errorCode, paymentValidationException.error.description, paymentValidationException.error.errorId);
            } else {
                if (paymentValidationException.isClientError()) {
                    String description = paymentValidationException.error.description;
                    String errorId = paymentValidationException.error.errorId;
                    // ServerError gets the raw description, which may be null, while ErrorDetails
                    // gets "" in its place; the trailing 0 is passed unchanged.
                    error = new ServerError(errorCode, description, errorId, new ErrorDetails(errorId, description != null ? description : "", 0));
                } else {
                    String message = throwable.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    error = new CustomerIdParams(message);
                }
            }
        } else if (throwable instanceof PaymentCancellation) {
            error = new CancellationError(((PaymentCancellation) throwable).reason);
        } else if (throwable instanceof InvalidPaymentArgumentException) {
            // These three cases return shared singletons that carry no message.
            error = EmptyState.INSTANCE;
        } else if (throwable instanceof InvalidArgumentException) {
            error = InvalidArgumentError.INSTANCE;
        } else if (throwable instanceof WrappedStateException) {
            error = WrappedStateError.INSTANCE;
        } else {
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }
            error = new CustomerIdParams(message);
        }
        return error;
    }

    /**
     * dismissDelay is stored as a long. A state that is neither TypefaceCacheEntry nor
     * CompletedState yields arguments holding only that delay.
     */
    public ResultFragment newResultFragment(int dismissDelay, SdkUtils state) {
        ResultFragment fragment = new ResultFragment();
        Bundle bundle = new Bundle();
        boolean isDefaultMessage = false;
        if (state instanceof TypefaceCacheEntry) {
            bundle.putBoolean("IS_ERROR", true);
            TypefaceCacheEntry failure = (TypefaceCacheEntry) state;
            int failureType = failure.fontSize;
            int ordinal = IntHashing.ordinal(failureType);
            // Only ordinals 0, 1 and 2 are handled; any other value throws NoWhenBranchMatchedException.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            if (ordinal == 0) {
                isDefaultMessage = true;
            }
            // Example: ordinal 0 gives error_default, 1 gives payment_method_not_added_message,
            // and 2 passes both tests to give payment_request_unsuccessful.
            bundle.putInt("SESSION_COMPLETE_MESSAGE", isDefaultMessage ? R.string.error_default : ordinal != 1 ? R.string.payment_request_unsuccessful : R.string.payment_method_not_added_message);
            // Only the failure branch stores a custom message, taken from familyName.
            bundle.putString("SESSION_COMPLETE_CUSTOM_MESSAGE", failure.familyName);
        } else if (state instanceof CompletedState) {
            bundle.putBoolean("IS_ERROR", false);
            int completedType = ((CompletedState) state).sessionType;
            int ordinal2 = IntHashing.ordinal(completedType);
            if (ordinal2 != 0 && ordinal2 != 1 && ordinal2 != 2) {
                throw new NoWhenBranchMatchedException();
            }
            if (ordinal2 == 0) {
                isDefaultMessage = true;
            }
            // Same ordinal mapping for success: 0 gives success_text, 1 gives
            // payment_method_added_message, 2 gives payment_request_completed_successfully. No
            // custom message is stored here.
            bundle.putInt("SESSION_COMPLETE_MESSAGE", isDefaultMessage ? R.string.success_text : ordinal2 != 1 ? R.string.payment_request_completed_successfully : R.string.payment_method_added_message);
        }
        bundle.putLong("SUCCESS_FRAGMENT_DISMISS_DELAY", (long) dismissDelay);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Rethrows checked exceptions from the chain without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time, so the original throwable,
        // checked or not, propagates unchanged to the caller.
        throw (T) thrown;
    }
}
