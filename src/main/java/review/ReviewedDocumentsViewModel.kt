package review

import androidx.lifecycle.l0_2
import base.BaseViewModel
import com.xgo.wallet.R
import log.Logger
import app.verification2.ReviewResult
import app.sumsub.view.StepState

internal class ReviewedDocumentsViewModel():  BaseViewModel() {

    val titleRes = l0_2<Int>()

    val subtitleRes = l0_2<Int>()

    val footerRes = l0_2<Int>()

    val statusIcon = l0_2<Pair<Int, StepState?>>()

    val statusComment = l0_2<String>()

    val headlineRes = l0_2<Int>()

    val descriptionRes = l0_2<Int>()

    init {
        Logger.e("ReviewedDocumentsViewModel is created")
        // No icon is shown until refreshStatus picks a state.
        statusIcon.l(Pair(0, StepState.INIT))
    }

    /**
     * Order matters: final rejection beats a green result, which beats an ordinary rejection, and
     * anything else counts as still in review.
     */
    override fun refreshStatus() {
        applicant.value.let {
            if (it.isFinalRejected) {
                titleRes.l(0)
                subtitleRes.l(0)
                loading.l(false)
                statusIcon.l(Pair(R.drawable.sns_ic_fatal, StepState.REJECTED))
                headlineRes.l(R.string.sns_status_FINAL_REJECT_subtitle)
                footerRes.l(R.string.sns_status_FINAL_REJECT_footerHtml)
                // A missing review comment becomes an empty string.
                statusComment.l(applicant.value?.profile?.review?.comment ?: "")
            } else if (it.profile.review?.result == ReviewResult.Green) {
                titleRes.l(0)
                subtitleRes.l(0)
                loading.l(false)
                statusIcon.l(Pair(R.drawable.sns_ic_success, StepState.APPROVED))
                headlineRes.l(R.string.sns_status_APPROVED_title)
                descriptionRes.l(R.string.sns_status_APPROVED_subtitle)
                footerRes.l(R.string.sns_status_APPROVED_footerHtml)
            } else if (it.isRejected) {
                // True only when documents are known and every one is approved; an empty list
                // gives true, a null list false.
                var isAnythingFixable = documents.value?.let { docs ->
                    docs.fold(true) { v, d ->
                        v && d.isApproved
                    }
                } ?: false
                // Loading stays on unless the flag is true; then the icon, headline and
                // description replace title and subtitle.
                loading.l(!isAnythingFixable)
                statusIcon.l(if (isAnythingFixable) Pair(R.drawable.sns_ic_fatal, StepState.REJECTED) else Pair(0, StepState.INIT))
                if (isAnythingFixable) {
                    statusComment.l(applicant.value?.profile?.review?.comment ?: "")
                    descriptionRes.l(R.string.sns_status_REJECT_subtitle)
                    headlineRes.l(R.string.sns_status_REJECT_title)
                    titleRes.l(0)
                    subtitleRes.l(0)
                } else {
                    titleRes.l(R.string.sns_status_REJECT_title)
                    subtitleRes.l(R.string.sns_status_REJECT_subtitle)
                    headlineRes.l(0)
                    descriptionRes.l(0)
                }
                footerRes.l(R.string.sns_status_REJECT_footerHtml)
            } else {
                loading.l(true)
                statusIcon.l(Pair(0, StepState.INIT))
                // An empty list leaves isApproved true, so the approved texts are shown.
                var isApproved = true
                var isRejected = false
                documents.value.forEach { d ->
                    isApproved = isApproved && d.isApproved
                    isRejected = isRejected || d.isRejected
                }
                // These stay zero when no document is rejected but not all are approved, which
                // hides those views.
                var title = 0
                var subtitle = 0
                var footer = 0
                if (isApproved) {
                    title = R.string.sns_status_APPROVED_title
                    subtitle = R.string.sns_status_APPROVED_subtitle
                    footer = R.string.sns_status_APPROVED_footerHtml
                } else {
                    if (isRejected) {
                        title = R.string.sns_status_REJECT_title
                        subtitle = R.string.sns_status_REJECT_subtitle
                        footer = R.string.sns_status_REJECT_footerHtml
                    }
                }
                titleRes.l(title)
                subtitleRes.l(subtitle)
                footerRes.l(footer)
            }
        }
    }
}
