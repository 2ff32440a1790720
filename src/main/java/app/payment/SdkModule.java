/*
 * Payment-method module that reports method type 1, payment type 2 and DROP_IN as its only
 * supported flow. It resolves dependencies from the SDK's own Koin context. getFlowType builds an
 * ActionHolder around a default-route fragment factory, with a flag that is the negation of an
 * ApiClient's isEnabled.
 */
package app.payment;

import java.util.Collections;
import java.util.List;

import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;
import api.ApiClient;
import app.send.ui.SdkKoinContext;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SdkModule extends PaymentRequestBase implements KoinAware {
    public final SdkConfiguration configuration;
    public final Lazy featureFlags;

    public SdkModule(PaymentMethodConfigDataResponse configService, SdkConfiguration configuration) {
        super(configService);
        this.configuration = configuration;
        // Resolved on first access in the platform's default lazy mode. getFlowType casts the
        // value to ApiClient.
        this.featureFlags = LazyKt.b(KoinPlatformTools.INSTANCE.defaultLazyMode(), new DependencyLookup(this, 1));
    }

    @Override
    public final PaymentHandler getFlowType() {
        // A new holder is built on every call. The flag is true when isEnabled returns false.
        return new ActionHolder(new FragmentFactory2(FragmentRoutes.DEFAULT_ROUTE, 3), !((ApiClient)this.featureFlags.getValue()).isEnabled());
    }

    @Override
    public final List getSupportedFlows() {
        // An immutable list holding exactly one element.
        List singletonList = Collections.singletonList(CheckoutMode.DROP_IN);
        return singletonList;
    }

    @Override
    public final int getMethodType() {
        return 1;
    }

    @Override
    public final Koin getKoin() {
        Koin koin = SdkKoinContext.get();
        return koin;
    }

    @Override
    public final int getPaymentType() {
        return 2;
    }
}
