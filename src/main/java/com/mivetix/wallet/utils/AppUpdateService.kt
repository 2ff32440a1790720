/*
 * Checks the Play store for an app update, starts a flexible (background) update flow when one is
 * allowed, and offers a restart snackbar once the install status reaches 11. The object acts as a
 * lifecycle observer and as an install-state listener at once. onResume registers it as the
 * listener and also queries the current status, so a status reached while paused is still shown.
 * onPause unregisters it. The update manager is created lazily on first use.
 */
package com.mivetix.wallet.utils

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.xgo.wallet.R
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class AppUpdateService(
    private val context: AppCompatActivity,
    private val viewProvider: () -> View
) : LifecycleObserver, InstallStateUpdatedListener {

    //region appUpdateManager
    private val updateManagerLazy = lazy {
        // The application context is preferred so the manager does not keep this activity alive.
        AppUpdateManagerFactory.create(context.applicationContext ?: context)
    }
    /**
     * Each access returns the one instance held by updateManagerLazy; the first access creates it.
     */
    val updateManager
        get() = updateManagerLazy.value
    //endregion

    fun checkForUpdates() {
        // The query is asynchronous and only success is handled, so a failed query starts no
        // update.
        updateManager.appUpdateInfo.addOnSuccessListener { info ->
            // An available update that may be installed in the background starts downloading.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // The activity is passed so the Play update prompt is launched from it.
                updateManager.startUpdateFlow(info, context, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action is tapped; the
     * action calls completeUpdate to install the downloaded update.
     */
    fun showRestartSnackbar() {
        // The view is fetched through the provider on each call, so the snackbar attaches to
        // whatever view the provider returns at that moment.
        val view = viewProvider()
        SnackbarUtils.makeSnackbar(
            view,
            view.resources.getString(R.string.update_downloaded),
            SnackbarStyle.NEUTRAL,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction(R.string.restart) { updateManager.completeUpdate() }
            .show()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        updateManager.registerListener(this)
        // Covers a status change that happened while paused, when no listener was registered to
        // receive it.
        updateManager.appUpdateInfo.addOnSuccessListener {
            if (it.installStatus() == 11) {
                showRestartSnackbar()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Pairs with the registration in onResume so no callbacks arrive while paused.
        updateManager.unregisterListener(this)
    }

    /**
     * Called by the manager for each install-state change while this listener is registered.
     */
    override fun onStateUpdate(installState: InstallState) {
        installState.run {
            if (installStatus() == 11) {
                showRestartSnackbar()
            }
        }
    }
}
