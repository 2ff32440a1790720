// Stand-in for firebase-messaging's proxy-notification initializer task (the served
// firebase-messaging 22.0.0 has none): from API 29 it hands notification delegation to Google Play
// services when enabled (clears it otherwise), stores the initialized flag and completes the task.
package app.observers2;

import android.app.NotificationManager;
import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class DelegationRunnable implements Runnable {
    private static final String GMS_PACKAGE = "com.google.android.gms";
    private final Context context;
    private final boolean enabled;
    private final TaskCompletionSource<Void> completion;

    public DelegationRunnable(Context context, boolean enabled, TaskCompletionSource<Void> completion) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (enabled) {
                manager.setNotificationDelegate(GMS_PACKAGE);
            } else if (GMS_PACKAGE.equals(manager.getNotificationDelegate())) {
                manager.setNotificationDelegate(null);
            }
            context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                    .putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            completion.trySetResult(null);
        }
    }
}
