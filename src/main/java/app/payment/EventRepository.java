/*
 * Holds four collaborators fixed at construction; the class itself stores, sends and handles
 * nothing, so that work happens wherever these final fields are read.
 */
package app.payment;

import kotlinx.coroutines.CoroutineDispatcher;

/** Keeps the checkout's events and sends them, on the given dispatcher. */
public final class EventRepository {
    public final EventStore store;
    public final EventSender sender;
    public final ErrorHandler errorHandler;
    public final CoroutineDispatcher dispatcher;

    /**
     * No argument is checked, so a null is kept as given.
     */
    public EventRepository(EventStore store, EventSender sender, ErrorHandler errorHandler, CoroutineDispatcher dispatcher) {
        this.store = store;
        this.sender = sender;
        this.errorHandler = errorHandler;
        this.dispatcher = dispatcher;
    }
}
