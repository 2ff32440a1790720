package wallet.ui

import analytics.AnalyticsTracker
import com.mivetix.wallet.screens.wallet.WalletOtherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The enable-staking click's work, as the coroutine block it is launched with. */
@Suppress("UNUSED_PARAMETER")
fun EnableStakingCoroutine(model: WalletOtherViewModel, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit =
    { model.onEnableStakingClick() }

/** Logs an analytics event with its properties. */
fun AnalyticsTracker.logEvent(eventName: String, properties: Map<String, Any?>) = track(eventName, properties)
