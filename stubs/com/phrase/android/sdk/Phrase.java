// Stand-in for the Phrase strings-over-the-air SDK (com.phrase.android:ota-sdk, not served by the registry;
// the app's shrunk zk.* / al.* classes). No translation service here: the app's own strings are served.
package com.phrase.android.sdk;

import android.content.Context;
import android.util.Log;

public final class Phrase {
    private static volatile Context context;
    private static volatile String distributionId;
    private static volatile String environment;
    private static volatile int updateCount;

    private Phrase() {
    }

    public static synchronized void setup(Context appContext, String distribution, String environmentSecret) {
        if (distribution == null || distribution.isEmpty() || environmentSecret == null || environmentSecret.isEmpty()) {
            Log.e("Phrase", "Distribution and environment cannot be empty");
        }
        if (context != null) {
            Log.e("Phrase", "Phrase has been already initialized");
            return;
        }
        context = appContext;
        distributionId = distribution;
        environment = environmentSecret;
    }

    /** The context given to setup; null until then. */
    public static Context getContext() {
        return context;
    }

    public static boolean isInitialized() {
        return context != null;
    }

    /** Nothing to download: the bundled strings stay in use and the callback hears that nothing changed. */
    public static void updateTranslations(TranslationsSyncCallback callback) {
        if (context == null) {
            Log.e("Phrase", "Phrase has not been initialized");
            return;
        }
        updateCount++;
        if (callback != null) callback.onSuccess(false);
    }

    public static String getDistributionId() {
        return distributionId;
    }

    public static String getEnvironment() {
        return environment;
    }

    public static int getUpdateCount() {
        return updateCount;
    }
}
