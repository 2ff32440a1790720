package com.ixrevan.sns.core.data.model.remote.response

/** An error body of the verification server, as the call adapter reads it into a VerificationException. */
data class ApiErrorResponse(
    val description: String? = null,
    val code: Int? = null,
    val correlationId: String? = null,
    val errorCode: Int? = null,
    val errorName: String? = null,
)
