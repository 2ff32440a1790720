/*
 * Wraps one untyped delegate that each method casts to the type it needs: a value source, a
 * payment request, an ImageSide cancellation signal or a pattern cache. A holder may therefore
 * only be used through the methods matching the delegate it was built with; any other call throws
 * ClassCastException. The int constructor picks the delegate by mode, while the object constructor
 * takes any delegate. accept sends a payment data request over a binder transaction and reports
 * results through callbacks bound to the completion.
 */
package app.tasks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import apicalls.BiConsumerCall;

import com.google.android.gms.common.api.Status;

import java.util.HashSet;
import java.util.regex.Matcher;

import providers.ValueSource;

import results.ResultWrapper;
import results.WrappedValue;

import tasks.TaskState;

public final class DelegatingHolder implements BiConsumerCall, ValueSource {
    public Object delegate;

    // The mode selects which kind of delegate this holder wraps.
    public DelegatingHolder(int mode) {
        // Mode 4 creates an ImageSide, mode 9 a regex.AuthPreferences, mode 7 leaves the delegate
        // null, and every other mode creates a HashSet.
        if (mode != 4) {
            if (mode != 7) {
                if (mode != 9) {
                    this.delegate = new HashSet();
                    return;
                } else {
                    this.delegate = new regex.AuthPreferences();
                    return;
                }
            }
            return;
        }
        this.delegate = new tasks.ImageSide();
    }

    public DelegatingHolder(Object delegate) {
        this.delegate = delegate;
    }

    @Override // providers.ValueSource
    public final Object wrapResult() {
        // Asks the delegate for its result, casts it to WrappedValue and wraps it again in a
        // ResultWrapper.
        return new ResultWrapper((WrappedValue) ((ValueSource) this.delegate).wrapResult());
    }

    // Sends the payment data request to the wallet service.
    @Override // apicalls.BiConsumerCall
    public final void accept(Object client, Object completion) {
        payments.PaymentRequest paymentRequest = (payments.PaymentRequest) this.delegate;
        wallet.AuthPreferences authPreferences = (wallet.AuthPreferences) client;
        tasks.ResultCompletion resultCompletion = (tasks.ResultCompletion) completion;
        // The client's request bundle gets the auto-resolvable-result extra set to true before it
        // is sent.
        Bundle extras = authPreferences.buildRequestBundle();
        extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        wallet.PaymentDataCallbacks callbacks = new wallet.PaymentDataCallbacks(resultCompletion);
        try {
            wallet.WalletServiceProxy service = (wallet.WalletServiceProxy) authPreferences.getServiceInterface();
            Parcel obtain = Parcel.obtain();
            // The interface token, request, extras bundle and callback binder are written in this
            // order, which the receiving service must read back in the same order.
            obtain.writeInterfaceToken(service.descriptor);
            wallet.WalletFragment2.writeParcelable(obtain, paymentRequest);
            wallet.WalletFragment2.writeParcelable(obtain, extras);
            obtain.writeStrongBinder(callbacks);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait and no reply parcel is
                // passed; the result arrives later through the callbacks.
                service.remote.transact(19, obtain, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                obtain.recycle();
            }
        } catch (RemoteException e) {
            // On a remote failure the callbacks are invoked directly with a fixed status and no
            // data, so the completion is still settled.
            Log.e("WalletClientImpl", "RemoteException getting payment data", e);
            Status status = Status.g;
            Bundle bundle = Bundle.EMPTY;
            callbacks.deliverResult(status, null);
        }
    }

    /**
     * Completes the ImageSide's state with null; it needs a delegate of type ImageSide, as mode 4
     * creates.
     */
    public final void cancelRequest() {
        ((TaskState) ((tasks.ImageSide) this.delegate).state).complete(null);
    }

    public final boolean matchesPattern(CharSequence charSequence, phonemeta.BaseBindingFragment2 baseBindingFragment2) {
        boolean matches;
        String pattern = baseBindingFragment2.pattern;
        // An empty pattern never matches, so no pattern is fetched from the cache.
        if (pattern.length() == 0) {
            return false;
        }
        Matcher matcher = ((regex.AuthPreferences) this.delegate).patternFor(pattern).matcher(charSequence);
        // lookingAt checks for a match at the start, and only then is a whole-input match tested;
        // with pattern \d+, "123" gives true while "123a" passes lookingAt but fails matches,
        // giving false.
        if (matcher.lookingAt()) {
            matches = matcher.matches();
        } else {
            matches = false;
        }
        return matches;
    }
}
