/*
 * Payment method entry with a fixed type code, a square logo drawable, drop-in integration only
 * and one screen action. Its configuration is the ApiClient passed in.
 */
package app.payment;

import app.config.ApiClient;
import com.xgo.wallet.R;

import java.util.Collections;
import java.util.List;

public final class XfersPaymentMethod extends PaymentMethod {
    public final String code;
    public final ApiClient provider;

    public XfersPaymentMethod(ApiClient config, PaymentMethodDescriptor iconLoader, PaymentMethodConfigDataResponse ccLauncher) {
        // Only ccLauncher reaches the superclass; config is kept for getConfig.
        super(ccLauncher);
        this.provider = config;
        this.code = "XFERS";
    }

    @Override
    public final LoadingState getLogoState() {
        return new LoadingState(R.drawable.ic_logo_xfers_square, null, 6);
    }

    @Override
    public final ApiClient getConfig() {
        return this.provider;
    }

    @Override
    public final String getPaymentMethodType() {
        return this.code;
    }

    @Override
    public final List getIntegrationTypes() {
        // Collections.singletonList is immutable, so callers cannot add integration types to the
        // returned list.
        return Collections.singletonList(IntegrationType.DROP_IN);
    }

    @Override
    public final List createActions() {
        // Builds the single action on PaymentScreens.DEFAULT, passing the argument 1 and the true
        // flag through unchanged.
        return Collections.singletonList(new ActionHolder(new FragmentFactoryFunction(PaymentScreens.DEFAULT, 1), true));
    }
}
