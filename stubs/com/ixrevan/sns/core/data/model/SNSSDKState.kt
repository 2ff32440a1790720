// Stand-in for the KYC SDK's session state (the SDK is not served): the states a verification
// session passes through, as the app's handlers and view models read them.
package com.ixrevan.sns.core.data.model

sealed class SNSSDKState {
    object Initial : SNSSDKState()
    object Ready : SNSSDKState()
    object Incomplete : SNSSDKState()
    object Pending : SNSSDKState()
    object TemporarilyDeclined : SNSSDKState()
    object FinallyRejected : SNSSDKState()
    object Approved : SNSSDKState()
    object ActionCompleted : SNSSDKState()
    object Closed : SNSSDKState()

    sealed class Failed : SNSSDKState() {
        open val exception: Throwable? get() = null

        class ApplicantNotFound(override val exception: Throwable?) : Failed()
        object Unauthorized : Failed()
        class Unknown(override val exception: Throwable?) : Failed()
        class NetworkError(override val exception: Throwable?) : Failed()
    }

    override fun toString(): String = javaClass.simpleName
}
