package app.kyc.info

import app.kyc.personalinfo.PersonalInfoSaveContinuation
import com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the personal info screen's next/save click: sends the entered data to the KYC
 * service, then fires the view model's navigation event.
 */
class SavePersonalInfoCoroutine(
    private val viewModel: PersonalInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PersonalInfoSaveContinuation(viewModel)()
    }
}
