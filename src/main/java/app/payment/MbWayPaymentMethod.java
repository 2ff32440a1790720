/*
 * Describes the MB WAY payment method: a fixed label, type 1, a primary action, two sections and a
 * logo chosen by a config flag. The two sections are a request handler for this method and a
 * non-primary fragment action. The action holder is built once in the constructor and returned by
 * every getAction call, while getSections builds a new list on each call.
 */
package app.payment;

import app.config.ApiClient;
import app.util.NullSafeEquals;

import com.xgo.wallet.R;

import java.util.List;

public final class MbWayPaymentMethod extends BasePaymentMethod {
    public final ApiClient config;

    public final int type;

    public final String label;

    public final ActionHolder action;

    public MbWayPaymentMethod(
            ApiClient apiClient,
            PaymentMethodDescriptor paymentMethodDescriptor,
            PaymentMethodConfigDataResponse paymentMethodConfigDataResponse) {
        super(paymentMethodConfigDataResponse);
        this.config = apiClient;
        this.label = "MB WAY";
        this.type = 1;
        this.action = new ActionHolder(
                new SwapListener(SwapKinds.PRIMARY, 1), true);
    }

    @Override
    public final List getSections() {
        return kotlin.collections.CollectionsKt.listOf(new PaymentAction[]{
                new BaseRequestHandler(this),
                new ActionHolder(new FragmentFactory2(FragmentKinds.DEFAULT, 0), false)});
    }

    @Override
    public final LoadingState getDisplayInfo() {
        // The dark logo is chosen only when the flag equals Boolean.TRUE; false or null gives the
        // light logo.
        return new LoadingState(
                NullSafeEquals.areEqual(config.settings.options.flags.enabled, Boolean.TRUE) ?
                        R.drawable.ic_logo_mbway_dark : R.drawable.ic_logo_mbway_light,
                Integer.valueOf(R.string.completeYourPaymentInTheApp),
                label);
    }

    @Override
    public final PaymentAction getAction() {
        return action;
    }

    @Override
    public final int getMethodType() {
        return type;
    }

    @Override
    public final ApiClient getConfig() {
        return config;
    }

    @Override
    public final String getLabel() {
        return label;
    }
}
