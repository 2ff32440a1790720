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
import appupdate.AppUpdateManager
import appupdate.ManagerHolder
import injection.ManagerComponent
import appupdate.ManagerFactory
import install.InstallStateListener
import providers.ComponentProvider
import callbacks.InstallCallback
import tasks.UpdateType

/**
 * Watches the host's lifecycle and Play install-state changes, and offers a restart once an update
 * reports status 11.
 */
class AppUpdateService(
    private val context: AppCompatActivity,
    private val viewProvider: () -> View
) : LifecycleObserver, InstallStateListener {

    //region appUpdateManager
    private val updateManagerLazy = lazy {
        // the shared component is created once and reused by every service instance
        val component = synchronized(ManagerHolder::class.java) {
            if (ManagerHolder.component == null) {
                // The application context is preferred so the shared holder does not keep this
                // activity alive.
                ManagerHolder.component = ManagerComponent(ManagerFactory(context.applicationContext ?: context))
            }
            ManagerHolder.component
        }
        (component.provider as ComponentProvider).get() as AppUpdateManager
    }
    private val updateManager
        get() = updateManagerLazy.value
    //endregion

    fun checkForUpdates() {
        // Only callbacks through InstallCallback; the restart prompt comes from the resume check
        // and the state listener.
        updateManager.getAppUpdateInfo().addListener(UpdateType.DEFAULT, InstallCallback(this))
    }

    fun showRestartSnackbar() {
        // The view is fetched at show time, so the snackbar attaches to whatever the provider
        // currently returns.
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
        // Re-checks on every resume, so a status 11 reached while paused still shows the prompt.
        updateManager.getAppUpdateInfo().addListener(UpdateType.DEFAULT) {
            if (it.installStatus() == 11) {
                showRestartSnackbar()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Stops state callbacks while paused so no snackbar is shown on a paused screen.
        updateManager.unregisterListener(this)
    }

    override fun onInstallStateChanged(installState: InstallState) {
        installState.run {
            if (installStatus() == 11) {
                showRestartSnackbar()
            }
        }
    }
}
