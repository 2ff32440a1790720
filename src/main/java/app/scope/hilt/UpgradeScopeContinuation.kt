/*
 * Starts a scope upgrade. The user profile loads concurrently while the upgrade details are
 * fetched, and only the GA two-factor type proceeds. The scope activity is then launched through
 * the observer's launcher, if one is set.
 */
package app.scope.hilt

import com.mivetix.wallet.screens.scope.ScopeUpgradeLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.upgradeScope(
    observer: ScopeUpgradeLifecycleObserver,
    scopeName: String
) {
    val meAsync = async { observer.scopeRepository.me() }
    val scope = observer.scopeRepository.api.getScopeUpgrade(scopeName)!!

    // Only the "GA" two-factor type is handled here
    if (scope.twoFaType != "GA") {
        throw UnsupportedOperationException()
    }

    val user = meAsync.await()

    observer.launcher?.launch(
        ScopeActivityArgs(
            needEnable2FA = user.supported2FA?.contains("GA") != true,
            scopeName = scopeName,
            scope = scope,
            email = user.email ?: ""
        )
    )
}
