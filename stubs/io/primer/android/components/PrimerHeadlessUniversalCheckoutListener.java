// Stand-in for the payment SDK (io.primer:android, not served): the callbacks of a headless checkout session.
package io.primer.android.components;

import java.util.List;

import io.primer.android.completion.PrimerPaymentCreationDecisionHandler;
import io.primer.android.components.domain.core.models.PrimerHeadlessUniversalCheckoutPaymentMethod;
import io.primer.android.domain.PrimerCheckoutData;
import io.primer.android.domain.error.models.PrimerError;

public interface PrimerHeadlessUniversalCheckoutListener {
    void onAvailablePaymentMethodsLoaded(List<PrimerHeadlessUniversalCheckoutPaymentMethod> paymentMethods);

    void onCheckoutCompleted(PrimerCheckoutData checkoutData);

    default void onBeforePaymentCreated(PrimerPaymentCreationDecisionHandler createPaymentHandler) {
        createPaymentHandler.continuePaymentCreation();
    }

    default void onTokenizationStarted(String paymentMethodType) {
    }

    default void onFailed(PrimerError error) {
    }

    default void onFailed(PrimerError error, PrimerCheckoutData checkoutData) {
        onFailed(error);
    }
}
