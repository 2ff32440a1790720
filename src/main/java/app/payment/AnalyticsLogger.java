package app.payment;

import android.util.Log;

/** Logger of the checkout: writes messages and errors to the Android log under its tag. */
public class AnalyticsLogger implements PaymentMarker {
    public final String tag;

    public AnalyticsLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message, Throwable error) {
        Log.i(tag, message, error);
    }

    public void logError(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
