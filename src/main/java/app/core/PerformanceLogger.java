/*
 * Writes Android log lines under the FirebasePerformance tag at debug, info, warn and error
 * levels, each dropped unless isDebug is true. One lazily built instance is shared through
 * getInstance, and building it also links the shared ApiHelper.
 */
package app.core;

import android.util.Log;

import java.util.Locale;

public final class PerformanceLogger {

    public static volatile PerformanceLogger instance;
    /**
     * Starts false, so all output stays off until a caller sets it; while it is off the format
     * strings are not even expanded.
     */
    public boolean isDebug = false;
    public final ApiHelper logger;

    public final void debug(String str) {
        if (this.isDebug) {
            Log.d("FirebasePerformance", str);
        }
    }

    public final void debugFormat(String str, Object... args) {
        if (this.isDebug) {
            // A fixed English locale keeps numbers and text in messages the same whatever the
            // device language.
            Locale locale = Locale.ENGLISH;
            Log.d("FirebasePerformance", String.format(locale, str, args));
        }
    }

    public final void errorFormat(String str, Object... args) {
        if (this.isDebug) {
            Locale locale = Locale.ENGLISH;
            Log.e("FirebasePerformance", String.format(locale, str, args));
        }
    }

    public final void infoFormat(String str, Object... args) {
        if (this.isDebug) {
            Locale locale = Locale.ENGLISH;
            Log.i("FirebasePerformance", String.format(locale, str, args));
        }
    }

    public final void warn(String str) {
        if (this.isDebug) {
            Log.w("FirebasePerformance", str);
        }
    }

    public final void warnFormat(String str, Object... args) {
        if (this.isDebug) {
            Locale locale = Locale.ENGLISH;
            Log.w("FirebasePerformance", String.format(locale, str, args));
        }
    }

    public PerformanceLogger() {
        ApiHelper apiHelper;
        // Lazily creates the shared helper instance.
        synchronized (ApiHelper.class) {
            if (ApiHelper.sInstance == null) {
                ApiHelper.sInstance = new ApiHelper();
            }
            apiHelper = ApiHelper.sInstance;
        }
        this.logger = apiHelper;
    }

    public static PerformanceLogger getInstance() {
        // Double-checked locking: the volatile field lets callers skip the lock once an instance
        // is published, and the second check stops two threads that both saw null from each
        // building one.
        if (instance == null) {
            synchronized (PerformanceLogger.class) {
                if (instance == null) {
                    instance = new PerformanceLogger();
                }
            }
        }
        return instance;
    }
}
