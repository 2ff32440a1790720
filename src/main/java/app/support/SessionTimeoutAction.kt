package app.support

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Passes the fixed value 3600 to the given configuration as the minimum fetch interval.
 */
val SessionTimeoutAction: (FirebaseRemoteConfigSettings.Builder) -> Unit = { cfg ->
    cfg.setMinimumFetchIntervalInSeconds(3600L)
}
