package coroutines;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** The context of the documents screen's continue job: a failure is logged, not rethrown. */
public final class CoinNavAdapter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public static final CoinNavAdapter INSTANCE = new CoinNavAdapter();

    private CoinNavAdapter() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("CoinNavAdapter", "continue job failed", exception);
    }
}
