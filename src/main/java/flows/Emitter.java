package flows;

import kotlin.coroutines.Continuation;

/** Takes the values a flow emits, suspending as it needs. */
public interface Emitter {
    Object emit(Object value, Continuation continuation);
}
