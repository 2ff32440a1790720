/*
 * Connects the activity's context-available callback to injection: once a Context is attached, it
 * asks the stored InjectableBindingActivity to inject itself if that has not happened yet.
 */
package app.selfie3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class CameraContextListener implements OnContextAvailableListener {
    public final InjectableBindingActivity activity;

    public CameraContextListener(InjectableBindingActivity injectableBindingActivity) {
        this.activity = injectableBindingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
