// Stand-in for the KYC SDK's applicant document (the SDK is not served): one document the
// verification asks for, by type, whether the applicant has submitted it and how its review went.
package com.ixrevan.sns.core.data.model

import android.os.Parcelable
import app.verification2.ReviewResult
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    val type: DocumentType,
    val submitted: Boolean = false,
    val review: Review? = null,
) : Parcelable {
    /**
     * The review of a submitted document; [result] is null while it is still being reviewed;
     * [moderationComment] is the reviewer's note shown under a rejected document.
     */
    @Parcelize
    data class Review(val result: ReviewResult?, val moderationComment: String? = null) : Parcelable

    fun isSubmitted(): Boolean = submitted

    /** Submitted and waiting for its verdict. */
    fun isReviewing(): Boolean = submitted && review?.result == null

    fun isRejected(): Boolean = review?.result == ReviewResult.Red

    fun isApproved(): Boolean = review?.result == ReviewResult.Green
}
