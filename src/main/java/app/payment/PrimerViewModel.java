/*
 * A view model that only stores the seven collaborators it is built with. PrimerViewModelFactory
 * fills them from Koin, resolving the analytics marker under a named qualifier and passing the IO
 * dispatcher.
 */
package app.payment;

import androidx.lifecycle.ViewModel;

import api.ApiClient;
import kotlinx.coroutines.CoroutineDispatcher;

/** The checkout's view model over the session, its settings, the actions and the error handler. */
public final class PrimerViewModel extends ViewModel {
    public final SessionRepository sessionRepository;
    public final CheckoutMarker checkout;
    public final ApiClient apiClient;
    public final ActionDispatcher actionDispatcher;
    public final PrimerErrorHandler errorHandler;
    public final PaymentMarker analytics;
    /**
     * The factory passes Dispatchers.IO here instead of resolving it from Koin. Building the view
     * model directly allows any other dispatcher.
     */
    public final CoroutineDispatcher dispatcher;

    public PrimerViewModel(SessionRepository sessionRepository, CheckoutMarker checkout, ApiClient apiClient, ActionDispatcher actionDispatcher,
                           PrimerErrorHandler errorHandler, PaymentMarker analytics, CoroutineDispatcher dispatcher) {
        this.sessionRepository = sessionRepository;
        this.checkout = checkout;
        this.apiClient = apiClient;
        this.actionDispatcher = actionDispatcher;
        this.errorHandler = errorHandler;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
    }
}
