package app.payment;

import kotlin.coroutines.Continuation;

/** Processes a payment result, resumed through its continuation. */
public interface ResultProcessor {
    Object execute(Object input, Continuation continuation);
}
