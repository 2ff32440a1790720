// Stand-in for the payment SDK (io.primer:android, not served): the headless checkout the card form drives.
// No network: start() offers the card method for any non-blank client token, submit() checks the card
// fields and asks the listener to decide on the payment. It never reports a payment as made by itself;
// only completePendingPayment(), which a test calls, does.
package io.primer.android.components;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.primer.android.completion.PrimerPaymentCreationDecisionHandler;
import io.primer.android.components.domain.core.models.PrimerHeadlessUniversalCheckoutPaymentMethod;
import io.primer.android.components.domain.core.models.PrimerInputElementType;
import io.primer.android.components.ui.widgets.elements.PrimerInputElement;
import io.primer.android.data.settings.PrimerSettings;
import io.primer.android.domain.PrimerCheckoutData;
import io.primer.android.domain.error.models.PrimerError;

public final class PrimerHeadlessUniversalCheckout {
    public static final String PAYMENT_CARD = "PAYMENT_CARD";

    private static final PrimerHeadlessUniversalCheckout CURRENT = new PrimerHeadlessUniversalCheckout();

    private PrimerHeadlessUniversalCheckoutListener listener;
    private String clientToken;
    private PrimerSettings settings;
    private List<PrimerInputElement> inputElements = Collections.emptyList();
    private boolean paymentPending;

    private PrimerHeadlessUniversalCheckout() {
    }

    public static PrimerHeadlessUniversalCheckout getCurrent() {
        return CURRENT;
    }

    public void start(Context context, String clientToken, PrimerSettings settings, PrimerHeadlessUniversalCheckoutListener listener) {
        this.listener = listener;
        this.settings = settings;
        this.paymentPending = false;
        if (clientToken == null || clientToken.trim().isEmpty()) {
            this.clientToken = null;
            listener.onFailed(new PrimerError("invalid-client-token", "The client token is missing."));
            return;
        }
        this.clientToken = clientToken;
        List<PrimerHeadlessUniversalCheckoutPaymentMethod> methods = new ArrayList<>();
        methods.add(new PrimerHeadlessUniversalCheckoutPaymentMethod(PAYMENT_CARD));
        listener.onAvailablePaymentMethodsLoaded(methods);
    }

    public List<PrimerInputElementType> listRequiredInputElementTypes(String paymentMethodType) {
        if (!PAYMENT_CARD.equals(paymentMethodType)) {
            return Collections.emptyList();
        }
        List<PrimerInputElementType> types = new ArrayList<>();
        types.add(PrimerInputElementType.CARD_NUMBER);
        types.add(PrimerInputElementType.EXPIRY_DATE);
        types.add(PrimerInputElementType.CVV);
        types.add(PrimerInputElementType.CARDHOLDER_NAME);
        return types;
    }

    public void setInputElements(List<? extends PrimerInputElement> elements) {
        this.inputElements = new ArrayList<>(elements);
    }

    /** Checks the card fields, then asks the listener whether to create the payment. */
    public void submit() {
        PrimerHeadlessUniversalCheckoutListener current = listener;
        if (current == null || clientToken == null) {
            if (current != null) {
                current.onFailed(new PrimerError("session-not-started", "The checkout session has not started."));
            }
            return;
        }
        if (inputElements.isEmpty()) {
            current.onFailed(new PrimerError("invalid-card-data", "No card fields were set."));
            return;
        }
        for (PrimerInputElement element : inputElements) {
            if (!element.isValid()) {
                current.onFailed(new PrimerError("invalid-card-data", "The " + element.getType() + " field is not valid."));
                return;
            }
        }
        current.onTokenizationStarted(PAYMENT_CARD);
        current.onBeforePaymentCreated(new PrimerPaymentCreationDecisionHandler() {
            @Override
            public void continuePaymentCreation() {
                paymentPending = true;
            }

            @Override
            public void abortPaymentCreation(String errorMessage) {
                paymentPending = false;
                current.onFailed(new PrimerError("payment-aborted", errorMessage));
            }
        });
    }

    public boolean isPaymentPending() {
        return paymentPending;
    }

    /** For tests: the pending payment was made; the listener hears onCheckoutCompleted. */
    public void completePendingPayment(String paymentId) {
        if (!paymentPending || listener == null) {
            throw new IllegalStateException("No payment is pending.");
        }
        paymentPending = false;
        listener.onCheckoutCompleted(new PrimerCheckoutData(paymentId));
    }

    public void cleanup() {
        listener = null;
        clientToken = null;
        settings = null;
        inputElements = Collections.emptyList();
        paymentPending = false;
    }
}
