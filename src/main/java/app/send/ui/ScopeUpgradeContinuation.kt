/*
 * When run as a coroutine block, emits true once into the view model's preloader flow. The emit
 * may suspend until the value is accepted.
 */
package app.send.ui

import com.mivetix.wallet.screens.send.SendOffchainViewModel
import kotlinx.coroutines.CoroutineScope

internal class ScopeUpgradeContinuation(private val model: SendOffchainViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.preloader.emit(true)
    }
}
