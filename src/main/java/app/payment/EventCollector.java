package app.payment;

import kotlin.coroutines.Continuation;

/** Collects the checkout's events, one suspending step at a time. */
public interface EventCollector {
    Object process(Object event, Continuation continuation);
}
