/*
 * Reads the app's version code from the package manager and returns it as a string, logging the
 * error and returning an empty string if the package lookup fails.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import logging.TaggedLogger;

public final class CommonUtils {
    public static final TaggedLogger logger = new TaggedLogger("CommonUtils");

    public static String getAppVersion(Context context) {
        String str;
        try {
            str = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            TaggedLogger taggedLogger = logger;
            String valueOf = String.valueOf(e.toString());
            String concat = "Exception thrown when trying to get app version ".concat(valueOf);
            // Level 6 is Log.ERROR, so the prefixed message is written only when error logging is
            // enabled for the tagged logger.
            if (taggedLogger.isLoggable(6)) {
                Log.e("CommonUtils", taggedLogger.prefix(concat));
            }
            // Callers get an empty string instead of an exception when the package is not found.
            str = "";
        }
        return str;
    }
}
