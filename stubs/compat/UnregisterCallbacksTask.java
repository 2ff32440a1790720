// Stand-in for androidx.core's ActivityRecreator clean-up task: drops the relaunch callbacks.
package compat;

import android.app.Application;

public final class UnregisterCallbacksTask implements Runnable {
    private final Application application;
    private final ActivityRestarter.LifecycleCheckCallbacks callbacks;

    public UnregisterCallbacksTask(Application application, ActivityRestarter.LifecycleCheckCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
