// Stand-in for androidx.core's ActivityRecreator token check (package-private there): hands the
// activity token to the lifecycle callbacks that watch the relaunch.
package compat;

public final class TokenCheckTask implements Runnable {
    private final ActivityRestarter.LifecycleCheckCallbacks callbacks;
    private final Object token;

    public TokenCheckTask(ActivityRestarter.LifecycleCheckCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.currentlyRecreatingToken = token;
    }
}
