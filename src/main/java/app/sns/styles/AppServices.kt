package app.sns.styles

import android.content.Context
import android.content.Intent
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import androidx.annotation.StyleRes
import app.sns.TokenExpirationHandler
import app.sns.assets.IconProvider
import app.verification2.ApplicantStatus
import com.ixrevan.sns.core.data.model.Document
import kotlinx.coroutines.flow.MutableStateFlow
import com.ixrevan.sns.core.data.model.SNSSDKState
import java.util.Locale

/**
 * Entry point of the KYC SDK session: [SdkBuilder] collects the session's settings and [Sdk] runs
 * it, reporting each state change to the state handler.
 */
object AppServices {

    /** The extra of the host activity's start intent holding the session's access token. */
    const val EXTRA_ACCESS_TOKEN = "accessToken"

    /** The icons of the verification screens, by name. */
    @JvmStatic
    val iconProvider: IconProvider = app.sns.icons.IconProvider()

    /** This object, for Java callers that read it as a field. */
    @JvmField
    val instance: AppServices = this

    /** The icon registry of the screens (the same object as [iconProvider]). */
    fun getIconRegistry(): app.sns.icons.IconRegistry = iconProvider as app.sns.icons.IconRegistry

    /** The running verification session's setup; null while no session runs. */
    @JvmStatic
    var config: SdkConfig? = null

    /** The host app's customization of the screens; null when it has none. */
    @JvmStatic
    var uiCustomizationProvider: UiCustomizationProvider? = null

    /** The applicant of the running verification and where their review stands; null until loaded. */
    @JvmStatic
    val applicant = MutableStateFlow<ApplicantStatus?>(null)

    /** The documents the running verification asks for, as last loaded. */
    @JvmStatic
    val documents = MutableStateFlow<List<Document>>(emptyList())

    /** The dependencies of the running verification session; null while none runs. */
    @JvmStatic
    var component: SdkComponent? = null

    /** The host app's callback for the user's picks; null when it set none. */
    @JvmStatic
    var selectionCallback: DocumentSelectionHandler? = null

    @PublishedApi
    internal val services: Map<Class<*>, Any> = mapOf(IconProvider::class.java to iconProvider)

    /** The session-wide service of type [T]; fails when there is none of that type. */
    inline fun <reified T : Any> get(): T =
        T::class.java.cast(services[T::class.java] ?: error("no service of type " + T::class.java.name))!!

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

        /**
         * Starts the session: with no access token it fails as unauthorized, else it is ready and
         * the SDK's host activity opens with the token.
         */
        fun launch() {
            moveTo(if (accessToken.isNullOrEmpty()) SNSSDKState.Failed.Unauthorized else SNSSDKState.Ready)
            if (!accessToken.isNullOrEmpty()) {
                context.startActivity(Intent(context, SNSAppActivity::class.java).putExtra(EXTRA_ACCESS_TOKEN, accessToken))
            }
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

    /** The services of the running verification session, or null when none runs. */
    @JvmStatic
    fun get(): AppServices? = if (component != null) this else null

    /** Tells the host app's selection callback what the user picked. */
    fun select(result: app.sns.selection.SelectionResults) {
        selectionCallback?.handleSelection(result)
    }
}
