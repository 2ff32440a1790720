/*
 * Contract for a component that is first initialised with an Android Context and later sent
 * results and completion.
 */
package app.payment;

import android.content.Context;

public interface TokenizationCallback {
    void onResult(PaymentMethodFactoryRegistry result);

    void init(Context context, InitConfig config);

    void onCompleted(ClockProvider config);
}
