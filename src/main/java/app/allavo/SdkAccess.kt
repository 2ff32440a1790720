package app.allavo

import androidx.fragment.app.Fragment
import app.sns.styles.AppServices
import app.sns.styles.SdkComponent

/** The dependencies of the running verification session, for the SDK's screens. */
internal val Fragment.sdk: SdkComponent
    get() = AppServices.component ?: throw IllegalStateException("no verification session is running")
