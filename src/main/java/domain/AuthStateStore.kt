package domain

import app.sns.styles.SdkComponent
import app.sns.styles.SdkSettings

/** The verification session's state holder the SDK view models share: its settings and backend. */
class AuthStateStore(val sdk: SdkComponent) {
    val settings: SdkSettings get() = sdk.settings
}
