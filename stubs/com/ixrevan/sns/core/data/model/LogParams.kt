// Stand-in for the KYC SDK's log entry (the SDK is not served): one error report of the SDK, with
// where it happened (file, method, file:line), a tag, the applicant, the message and the stack trace.
package com.ixrevan.sns.core.data.model

data class LogParams(
    val tag: String? = null,
    val fileName: String? = null,
    val method: String? = null,
    val location: String? = null,
    val userId: String? = null,
    val message: String? = null,
    val stackTrace: String? = null,
)
