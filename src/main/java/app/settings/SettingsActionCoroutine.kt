package app.settings

import app.settings2.signOutCoroutine
import com.mivetix.wallet.screens.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the main settings screen's sign-out click: the repository logout.
 */
class SettingsActionCoroutine(
    private val model: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        signOutCoroutine(model)
    }
}
