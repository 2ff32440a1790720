/*
 * Flow collector that handles each Unit it receives by optionally setting the session state to
 * AWAITING_USER, then running the completion suspend function. If onComplete suspends, emit
 * returns the suspension marker so the caller waits; otherwise it returns Unit.
 */
package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class SessionEmitter implements FlowCollector {
    public final boolean clearSession;
    public final SessionStateManager sessionManager;
    public final Function1 onComplete;

    public SessionEmitter(boolean clearSession, SessionStateManager sessionManager, Function1 onComplete) {
        this.clearSession = clearSession;
        this.sessionManager = sessionManager;
        this.onComplete = onComplete;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = (Unit) value;

        // The state is set before onComplete runs, so the callback already sees AWAITING_USER.
        if (clearSession) sessionManager.setState(SessionState.AWAITING_USER);
        Object result = onComplete.invoke(continuation);

        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
