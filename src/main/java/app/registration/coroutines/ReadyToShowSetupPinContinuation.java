/*
 * Wraps the suspend function readyToShowSetupPin as a two-argument block that Java can launch,
 * holding the view model it runs on.
 */
package app.registration.coroutines;

import com.mivetix.wallet.screens.registration.RegistraionViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** readyToShowSetupPin as a block Java launches (ViewModelObserver kind 2). */
public final class ReadyToShowSetupPinContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RegistraionViewModel model;

    public ReadyToShowSetupPinContinuation(RegistraionViewModel model, Continuation<?> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Passes the caller's continuation straight through, so this returns exactly what
        // readyToShowSetupPin returns, including the suspension marker.
        return ReadyToShowSetupPinContinuationKt.readyToShowSetupPin(model, continuation);
    }
}
