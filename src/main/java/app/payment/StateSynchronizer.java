package app.payment;

import kotlin.coroutines.Continuation;

/** Brings the checkout state in step, a suspending step resumed through its continuation. */
public interface StateSynchronizer {
    Object synchronize(Object input, Continuation continuation);
}
