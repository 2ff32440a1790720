/*
 * Injects the owning activity once, when its context becomes available. The injected flag is set
 * before injectActivity runs, so a later callback skips injection. The cast fails unless the
 * activity is a MainActivity.
 */
package app.callbacks;

import android.content.Context;

import com.mivetix.wallet.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {

    public final HiltBaseActivity activity;

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((MainActivityInjector)this.activity.generatedComponent()).injectActivity((MainActivity)this.activity);
        }
    }

    public ActivityContextListener(HiltBaseActivity activity) {
        this.activity = activity;
    }
}
