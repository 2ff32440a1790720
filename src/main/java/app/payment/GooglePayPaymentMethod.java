/*
 * Sets up the Google Pay client and hands it to the session and the cache. init builds the wallet
 * client from the SDK mode. onResult registers a GooglePayHandler under the GOOGLE_PAY name, and
 * onCompleted stores a GooglePayCacheEntry under the same name. Until init runs, googlePayClient
 * is null, so the handler and the cache entry would wrap null.
 */
package app.payment;

import android.content.Context;

import app.model.PaymentMethodType;
import app.wallet.PrimerLogger;

import java.util.Locale;
import java.util.Objects;

public final class GooglePayPaymentMethod implements TokenizationCallback {
    public androidx.appcompat.widget.k_2 googlePayClient;
    public final PrimerLogger environment;

    public GooglePayPaymentMethod(PrimerLogger environment) {
        this.environment = environment;
    }

    @Override
    public final void onResult(SessionManager sessionManager) {
        androidx.appcompat.widget.k_2 client;
        GooglePayHandler handler = new GooglePayHandler((client = googlePayClient) == null ? null : client);
        sessionManager.register(PaymentMethodType.GOOGLE_PAY.name(), handler);
    }

    @Override
    public final void init(Context context, SdkSettings sdkConfiguration) {
        // Mode 5 selects type 2 and every other mode selects type 1; traced through the mapping
        // below, mode 5 ends as wallet environment 1 and mode 0 ends as 3.
        int environmentType = sdkConfiguration.mode == 5 ? 2 : 1;
        Objects.requireNonNull(this.environment);
        // Wallet environment value: 3 for the first type, 1 otherwise
        int walletEnvironment;
        if (environmentType == 1) {
            walletEnvironment = 3;
        } else {
            walletEnvironment = 1;
        }
        c9.q_2.a_2.a_3 builder = new c9.q_2.a_2.a_3();
        // Both values produced above, 3 and 1, are in the accepted set, so no exception is thrown
        // from this method.
        if (walletEnvironment != 0) {
            if (walletEnvironment != 0) {
                if (walletEnvironment != 2 && walletEnvironment != 1 && walletEnvironment != 23 && walletEnvironment != 3) {
                    String message = String.format(Locale.US, "Invalid environment value %d", Integer.valueOf(walletEnvironment));
                    throw new IllegalArgumentException(message);
                }
            } else {
                walletEnvironment = 0;
            }
        }
        builder.a = walletEnvironment;
        c9.q_2.a_2 walletOptions = new c9.q_2.a_2(builder);
        c9.n_2 paymentsClient = new c9.n_2(context, walletOptions);
        // Kept in a field because onResult and onCompleted read it later.
        googlePayClient = new androidx.appcompat.widget.k_2(paymentsClient);
    }

    @Override
    public final void onCompleted(ClockProvider context) {
        androidx.appcompat.widget.k_2 client;
        GooglePayCacheEntry entry = new GooglePayCacheEntry((client = googlePayClient) == null ? null : client);
        String name = PaymentMethodType.GOOGLE_PAY.name();
        LocalCacheRegistry registry = (LocalCacheRegistry) context;
        // The entry goes into the static LocalCacheRegistry.cache map, so a later call replaces
        // the earlier GOOGLE_PAY entry; the cast requires the context to be a LocalCacheRegistry
        // or it throws ClassCastException.
        LocalCacheRegistry.cache.put(name, entry);
    }
}
