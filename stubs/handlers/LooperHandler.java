// Stand-in for ML Kit's handler class (ML Kit is not served): a handler on the given looper.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
