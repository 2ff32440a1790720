package app.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The 3-D Secure screen's end (ScreenStateHandler, kind 4): tells the screen the transaction is over. */
public final class ThreeDsResultTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ThreeDsViewModel viewModel;

    public ThreeDsResultTask(ThreeDsViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.transactionClosed.postValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
