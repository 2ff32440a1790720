/*
 * Payment method section shown with the PayPal square logo, with fixed method type 2 and payment
 * type 3. getAction reads the ApiClient from Koin through a lazy value. It returns a new
 * VaultPaymentAction when the configured checkout mode is VAULT, and a new CheckoutPaymentAction
 * otherwise.
 */
package app.payment;

import app.checkout.listeners.CheckoutMode;
import app.config.ApiClient;
import app.di.KoinProvider;

import com.xgo.wallet.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;

public class PaymentMethodSection extends PaymentRequestBase implements KoinAware {
    /**
     * Resolved on the first getValue call, using Koin's default lazy mode, and reused on every
     * later call.
     */
    public final Lazy configLazy = LazyKt.lazy(
            KoinPlatformTools.INSTANCE.defaultLazyMode(),
            new KoinLazyProvider(this, 3));

    public PaymentMethodSection(PaymentMethodConfigDataResponse data) {
        super(data);
    }

    @Override
    public final Koin getKoin() {
        return KoinProvider.get();
    }

    @Override
    public final int getMethodType() {
        return 2;
    }

    @Override
    public final int getPaymentType() {
        return 3;
    }

    @Override
    public final LoadingState getDisplayInfo() {
        return new LoadingState(R.drawable.ic_logo_paypal_square, null, 6);
    }

    @Override
    public PaymentAction getAction() {
        return ((ApiClient) configLazy.getValue()).config.mode ==
                CheckoutMode.VAULT ? new VaultPaymentAction(this) :
                new CheckoutPaymentAction(this);
    }
}
