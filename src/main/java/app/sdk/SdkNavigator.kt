package app.sdk

/** An activity that hosts the KYC SDK flow and can close it. */
interface SdkNavigator {
    fun finishFlow()
}
