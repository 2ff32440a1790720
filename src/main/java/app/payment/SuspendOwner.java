package app.payment;

import kotlin.coroutines.Continuation;

/** Runs a suspending step, resumed through its continuation. */
public interface SuspendOwner {
    Object run(Object input, Continuation continuation);
}
