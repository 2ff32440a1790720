// Stand-in for androidx.core's ActivityRecreator (package-private there): the reflective handles
// the pre-API-28 relaunch uses; each is null when the platform lacks it.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRestarter {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * The three method handles are fixed null here, while androidx.core's ActivityRecreator looks
     * them up on ActivityThread by reflection.
     */
    public static final Method performStopMethod = null;
    public static final Method performStopLegacyMethod = null;
    public static final Method relaunchMethod = null;

    private ActivityRestarter() {}

    public static boolean usesRelaunchMethod() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        return sdk == 26 || sdk == 27;
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Only onActivityDestroyed acts here; androidx.core's version also tracks start and pause to
     * queue the activity's stop.
     */
    public static final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
        public Object currentlyRecreatingToken;
        private Activity activity;

        public LifecycleCheckCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override public void onActivityCreated(Activity a, Bundle b) {}
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        @Override public void onActivityDestroyed(Activity a) {
            if (activity == a) {
                activity = null;
            }
        }
    }
}
