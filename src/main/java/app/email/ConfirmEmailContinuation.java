/*
 * Wraps a confirmation call as a coroutine body that takes a CoroutineScope and a continuation. It
 * keeps the view model and code given at construction and passes them to confirmCode when invoked.
 */
package app.email;

import com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The email screen's confirmation job (SwitchObserver, kind 13): confirms the link's code. */
public final class ConfirmEmailContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EmailVerificationViewModel viewModel;
    public final String code;

    public ConfirmEmailContinuation(EmailVerificationViewModel viewModel, String code, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns confirmCode's result as is, so a suspension of that call goes straight back to
        // whatever drives the continuation.
        return viewModel.confirmCode(code, continuation);
    }
}
