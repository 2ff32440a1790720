/*
 * Listener that starts an activity's injection when its context becomes available;
 * InjectableActivity registers one from each constructor.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextListener implements OnContextAvailableListener {
    public final InjectableActivity host;

    public ContextListener(InjectableActivity injectableActivity) {
        this.host = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.host.inject();
    }
}
