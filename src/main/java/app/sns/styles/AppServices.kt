package app.sns.styles

import android.content.Context
import androidx.annotation.StyleRes
import app.sns.TokenExpirationHandler
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.util.Locale

/**
 * Entry point of the KYC SDK session: [SdkBuilder] collects the session's settings and [Sdk] runs
 * it, reporting each state change to the state handler.
 */
object AppServices {

    class Sdk internal constructor(
        val context: Context,
        @StyleRes val theme: Int?,
        val accessToken: String?,
        val locale: Locale,
        private val stateChangeHandler: ((SNSSDKState, SNSSDKState) -> Unit)?,
        val tokenExpirationHandler: TokenExpirationHandler?,
    ) {
        var state: SNSSDKState = SNSSDKState.Initial
            private set

        /** Starts the session: with no access token it fails as unauthorized, else it is ready. */
        fun launch() {
            moveTo(if (accessToken.isNullOrEmpty()) SNSSDKState.Failed.Unauthorized else SNSSDKState.Ready)
        }

        fun moveTo(newState: SNSSDKState) {
            val previous = state
            state = newState
            stateChangeHandler?.invoke(newState, previous)
        }
    }

    class SdkBuilder(private val context: Context) {
        private var theme: Int? = null
        private var accessToken: String? = null
        private var locale: Locale = Locale.getDefault()
        private var stateChangeHandler: ((SNSSDKState, SNSSDKState) -> Unit)? = null
        private var tokenExpirationHandler: TokenExpirationHandler? = null
        private var handlers: List<Any?> = emptyList()

        fun withTheme(@StyleRes theme: Int) = apply { this.theme = theme }
        fun withStateChangeHandler(handler: (SNSSDKState, SNSSDKState) -> Unit) = apply { stateChangeHandler = handler }
        fun withHandlers(vararg handlers: Any?) = apply { this.handlers = handlers.toList() }
        fun withAccessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        fun withTokenExpirationHandler(handler: TokenExpirationHandler) = apply { tokenExpirationHandler = handler }
        fun withLocale(locale: Locale) = apply { this.locale = locale }

        fun build(): Sdk = Sdk(context, theme, accessToken, locale, stateChangeHandler, tokenExpirationHandler)
    }
}
