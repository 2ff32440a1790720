/*
 * Re-opens the PIN screen when the activity resumes after more than ten minutes in the background.
 * onPause stores the current time in the settings object, and onResume compares against it and
 * then clears it, so each stored time is checked once.
 */
package com.mivetix.wallet.screens.pin

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.auth.AuthService
import app.settings.AppSettings
import java.util.concurrent.TimeUnit

class LockLifecycleObserver(
    private val activity: Activity,
    private val authState: AuthService,
    private val lockTimer: AppSettings,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // show the pin screen again after more than 10 minutes in background
        if (authState.isActive) {
            val timeMillis = lockTimer.lastPauseTime2
            // Example: a time stored 11 minutes ago is more than 600000 ms old and locks the app.
            // A null time, as after a resume that already cleared it, never locks.
            if (timeMillis != null && System.currentTimeMillis() - timeMillis > TimeUnit.MINUTES.toMillis(10)) {
                lockTimer.setLastPauseTime(null)
                if (authState.isActive) {
                    activity.startActivity(Intent(activity, PinActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    })
                }
            }
        }
        lockTimer.setLastPauseTime(null)
    }

    override fun onPause(owner: LifecycleOwner) {
        lockTimer.setLastPauseTime(System.currentTimeMillis())
    }
}
