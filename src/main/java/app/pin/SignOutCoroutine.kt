package app.pin

import app.pin.injection.signOut
import com.mivetix.wallet.screens.pin.PinViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the pin screen's sign-out click: logs the user out through the view model's
 * auth service.
 */
class SignOutCoroutine(
    private val model: PinViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.signOut()
    }
}
