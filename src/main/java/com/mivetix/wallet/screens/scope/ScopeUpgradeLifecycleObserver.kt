/*
 * When its owner is created, registers a launcher for the scope-upgrade activity and passes each
 * completed upgrade's request id through upgradeResult. The registry key includes the owner's
 * class name, so each owning screen type gets its own key. launcher stays null until onCreate
 * runs, so the observer must be added to a lifecycle before anything launches.
 */
package com.mivetix.wallet.screens.scope

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.auth.AuthService
import app.auth.SingleLiveEvent
import app.scope.hilt.ScopeActivityArgs
import app.scope.hilt.ScopeActivityContract
import kotlinx.coroutines.CoroutineExceptionHandler

class ScopeUpgradeLifecycleObserver(
    val scopeRepository: AuthService,
    val registry: ActivityResultRegistry,
    val scope: CoroutineExceptionHandler
): DefaultLifecycleObserver  {

    var launcher: ActivityResultLauncher<ScopeActivityArgs>? = null

    val upgradeResult = SingleLiveEvent<String>()

    override fun onDestroy(owner: LifecycleOwner) { }
    override fun onPause(owner: LifecycleOwner) { }
    override fun onResume(owner: LifecycleOwner) { }
    override fun onStart(owner: LifecycleOwner) { }
    override fun onStop(owner: LifecycleOwner) { }


    override fun onCreate(owner: LifecycleOwner) {
        // Registration is done in onCreate because ActivityResultRegistry does not accept a
        // lifecycle-bound registration after the owner has started.
        launcher = registry.register(
            "KEY_SCOPE_UPGRADE ${owner.javaClass.name}",
            owner,
            ScopeActivityContract()) { reqId ->
            // The contract gives an empty id when the upgrade was not completed.
            if (reqId.isNotEmpty()) {
                upgradeResult.postValue(reqId)
            }
        }
    }
}
