/*
 * Routes payment callbacks according to the current checkout step. When the step is
 * "3DS_AUTHENTICATION", tokens go to the 3DS result handler and errors go to the error handler. In
 * any other step, tokens and errors both lead to the processor, an error being sent as a copy of
 * the selected instrument.
 */
package app.payment;

import java.util.Objects;

import app.model.InstrumentData;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCallbackHandler implements PaymentCallbacks {

    public final PaymentContext context;
    public final PaymentResultStore resultStore;
    public final SelectedStateHolder selectedState;
    public final CurrentStepProvider stepProvider;
    public final ConfigMarker configMarker;
    public final ApiErrorHolder apiErrorHolder;
    public final PaymentProcessor processor;
    public final ThreeDsResultHandler threeDsHandler;
    public final PrimerErrorHandler errorHandler;
    public final AnalyticsLogger analyticsLogger;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public PaymentCallbackHandler(PaymentContext context, PaymentResultStore resultStore, SelectedStateHolder selectedState, CurrentStepProvider stepProvider, ConfigMarker configMarker, ApiErrorHolder apiErrorHolder, PaymentProcessor processor, ThreeDsResultHandler threeDsHandler, PrimerErrorHandler errorHandler, AnalyticsLogger analyticsLogger, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.context = context;
        this.resultStore = resultStore;
        this.selectedState = selectedState;
        this.stepProvider = stepProvider;
        this.configMarker = configMarker;
        this.apiErrorHolder = apiErrorHolder;
        this.processor = processor;
        this.threeDsHandler = threeDsHandler;
        this.errorHandler = errorHandler;
        this.analyticsLogger = analyticsLogger;
        this.dispatcher = dispatcher;
    }

    // Outside 3DS authentication the selected instrument is processed again with a client-error 3DS result.
    public static final void handleError(PaymentCallbackHandler paymentCallbackHandler, Throwable th) {
        // The step check is an exact string comparison, so any other step name, including null,
        // takes the reprocessing path.
        if (Intrinsics.areEqual(paymentCallbackHandler.stepProvider.getCurrentStep(), "3DS_AUTHENTICATION")) {
            paymentCallbackHandler.errorHandler.handle(th, 3);
            return;
        }
        PaymentProcessor paymentProcessor = paymentCallbackHandler.processor;
        PaymentInstrument paymentInstrument = paymentCallbackHandler.selectedState.value;
        if (paymentInstrument == null) {
            paymentInstrument = null;
        }
        // A null message becomes an empty string so the 3DS response always carries text.
        String message = th.getMessage();
        if (message == null) {
            message = "";
        }
        // Throws NullPointerException when no instrument is selected, before any response is
        // built.
        Objects.requireNonNull(paymentInstrument);
        // Built with code 2, reason "CLIENT_ERROR", the error message, an empty string and FALSE.
        ThreeDSecureResponse threeDSecureResponse = new ThreeDSecureResponse(2, "CLIENT_ERROR", message, "", Boolean.FALSE);
        String token = paymentInstrument.token;
        String analyticsId = paymentInstrument.analyticsId;
        String tokenType = paymentInstrument.tokenType;
        InstrumentData instrumentData = paymentInstrument.instrumentData;
        VaultData vaultData = paymentInstrument.vaultData;
        boolean vaulted = paymentInstrument.vaulted;
        String paymentMethodType = paymentInstrument.paymentMethodType;
        int kind = paymentInstrument.kind;
        // Every field but the 3DS response is copied unchanged, so the processor sees the same
        // token, vault data and type.
        paymentProcessor.process(new PaymentInstrument(token, analyticsId, tokenType, instrumentData, vaultData, threeDSecureResponse, vaulted, paymentMethodType, kind));
    }

    public static final void handleToken(PaymentCallbackHandler paymentCallbackHandler, PaymentInstrument paymentInstrument, String str) {
        // The analytics id and the extra string go to the 3DS handler; outside 3DS the instrument
        // is processed as given and the string is not used.
        if (Intrinsics.areEqual(paymentCallbackHandler.stepProvider.getCurrentStep(), "3DS_AUTHENTICATION")) {
            paymentCallbackHandler.threeDsHandler.onResult(paymentInstrument.analyticsId, str);
        } else {
            paymentCallbackHandler.processor.process(paymentInstrument);
        }
    }
}
