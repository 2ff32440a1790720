/*
 * Bundles the HTTP client holder, item list source, session repository and coroutine dispatcher in
 * final fields. The constructor only stores them, so all four stay fixed for the controller's
 * life.
 */
package app.payment;

import kotlinx.coroutines.CoroutineDispatcher;

/** Runs the checkout session's requests on the given dispatcher. */
public final class SessionController {
    public final HttpClientHolder clientHolder;
    public final ItemListSource itemListSource;
    public final SessionRepository sessionRepository;
    public final CoroutineDispatcher dispatcher;

    public SessionController(HttpClientHolder clientHolder, ItemListSource itemListSource, SessionRepository sessionRepository, CoroutineDispatcher dispatcher) {
        this.clientHolder = clientHolder;
        this.itemListSource = itemListSource;
        this.sessionRepository = sessionRepository;
        this.dispatcher = dispatcher;
    }
}
