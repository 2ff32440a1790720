/*
 * Builds and launches a verification SDK session from an activity and republishes each SDK state
 * change through a shared flow. startSumsub sets a theme, the state-change handler, an access
 * token and a token-expiration handler on the builder, then launches the result. launchSumsub only
 * delegates to startSumsub. The state handler logs each transition and pushes the new state, so
 * collectors receive states only while a session runs.
 */
package app.kyc.model

import android.app.Activity
import app.kyc2.KycDataSource
import app.logging.Logger2
import app.sns.TokenExpirationHandler
import app.sns.styles.AppServices
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.xgo.wallet.R
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import java.util.Locale

class SumsubInteractor(private val kycRepository: KycDataSource) {

    private var snsSdk: AppServices.Sdk? = null

    /**
     * There is no replay, so a late collector misses earlier states. The single extra slot with
     * DROP_OLDEST keeps tryEmit from failing, and a slow collector gets the newest state.
     */
    private val _sumsubState = MutableSharedFlow<SNSSDKState>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sumsubState: SharedFlow<SNSSDKState> = _sumsubState

    // Blocks the calling thread until a fresh token has been fetched
    private val tokenExpirationHandler = object : TokenExpirationHandler {
        override fun onTokenExpired(): String? {
            return runBlocking {
                kycRepository.getUserId()
            }
        }
    }

    private val onSDKStateChangedHandler: (SNSSDKState, SNSSDKState) -> Unit = { currentState, prevState ->
        Logger2.log("sumsub states: $prevState -> $currentState")
        _sumsubState.tryEmit(currentState)
    }

    suspend fun launchSumsub(activity: Activity, accessToken: String?) = startSumsub(activity, accessToken)

    suspend fun startSumsub(activity: Activity, accessToken: String?) {
        // Each call builds a new SDK and overwrites the previous reference.
        snsSdk = AppServices.SdkBuilder(activity).run {
            withTheme(R.style.SumsubTheme)
            withStateChangeHandler(onSDKStateChangedHandler)
            withHandlers(null, null, null, null, null)
            // A null token falls back to the repository's suspending getUserId, so this must run
            // in a coroutine.
            withAccessToken(accessToken ?: kycRepository.getUserId())
            withTokenExpirationHandler(tokenExpirationHandler)
            withLocale(Locale.getDefault())
            build()
        }
        snsSdk?.launch()
    }
}
