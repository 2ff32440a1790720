// Stand-in for the card-checkout SDK's class (the SDK is not served): called when the config of a
// picked payment method is loaded; it hands the config to the method and makes the method the
// sheet's selected one.
package payment;

import io.primer.android.CheckoutSheetActivity;

public class ConfigLoadedCallback {
    private final CheckoutSheetActivity activity;
    private final PaymentMethod method;

    public ConfigLoadedCallback(CheckoutSheetActivity activity, PaymentMethod method) {
        this.activity = activity;
        this.method = method;
    }

    public void onLoaded(config.PaymentMethodConfig config) {
        method.setConfig(config);
        activity.E().selectedPaymentMethod.setValue(method);
    }
}
