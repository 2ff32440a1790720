package app.payment;

import kotlin.coroutines.Continuation;

/** Handles a payment result, a suspending step resumed through its continuation. */
public interface PaymentResultHandler {
    Object handle(Object input, Continuation continuation);
}
