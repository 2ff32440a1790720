/*
 * Gathers seven collaborators in one final holder: tokenization, payment results, configuration,
 * error handling, action dispatch, analytics and a coroutine dispatcher. The constructor only
 * assigns them, so the checkout's work happens wherever these fields are read.
 */
package app.payment;

import kotlinx.coroutines.CoroutineDispatcher;

/** Runs the headless checkout over its tokenization, results and configuration, on the given dispatcher. */
public final class HeadlessCheckoutDelegate {
    public final TokenizationInteractor tokenizationInteractor;
    public final PaymentResultRepository paymentResultRepository;
    public final ConfigurationRepository configurationRepository;
    public final PrimerErrorHandler errorHandler;
    public final ActionDispatcher actionDispatcher;
    public final PaymentMarker analytics;
    public final CoroutineDispatcher dispatcher;

    /**
     * Arguments are taken by position, with the interactor first and the dispatcher last, and none
     * is checked for null, so a wrong order or a null shows up only when a field is used.
     */
    public HeadlessCheckoutDelegate(TokenizationInteractor tokenizationInteractor, PaymentResultRepository paymentResultRepository,
                                    ConfigurationRepository configurationRepository, PrimerErrorHandler errorHandler,
                                    ActionDispatcher actionDispatcher, PaymentMarker analytics, CoroutineDispatcher dispatcher) {
        this.tokenizationInteractor = tokenizationInteractor;
        this.paymentResultRepository = paymentResultRepository;
        this.configurationRepository = configurationRepository;
        this.errorHandler = errorHandler;
        this.actionDispatcher = actionDispatcher;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
    }
}
