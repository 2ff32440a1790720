/*
 * An emitter that discards every value and returns Unit at once without suspending. The cast means
 * a non-String value throws ClassCastException.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flows.Emitter;

public final class UnitEmitter implements Emitter {
    public static final UnitEmitter INSTANCE = new UnitEmitter();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        return Unit.INSTANCE;
    }
}
