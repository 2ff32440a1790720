/*
 * Holds the screen state for the reviewed-documents fragment as LiveData and recomputes it in
 * refreshStatus from the inherited applicant and documents. refreshStatus picks one of four cases
 * in order: final rejection, a Green review result, a rejected applicant, or anything else, and
 * writes resource ids where 0 tells the fragment to hide that view. The status icon starts as
 * Pair(0, INIT), so the image stays empty until a case sets it.
 */
package review

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.xgo.wallet.R
import app.logging.Logger2
import app.verification2.ReviewResult
import app.sumsub.view.StepState

internal class ReviewedDocumentsViewModel():  BaseViewModel() {

    val titleRes = MutableLiveData<Int>()

    val subtitleRes = MutableLiveData<Int>()

    val footerRes = MutableLiveData<Int>()

    val statusIcon = MutableLiveData<Pair<Int, StepState?>>()

    val statusComment = MutableLiveData<String>()

    val headlineRes = MutableLiveData<Int>()

    val descriptionRes = MutableLiveData<Int>()

    init {
        Logger2.e("ReviewedDocumentsViewModel is created")
        statusIcon.setValue(Pair(0, StepState.INIT))
    }

    override fun refreshStatus() {
        // Nothing changes while applicant has no value.
        applicant.value?.let {
            // Final rejection takes priority over any review result; title and subtitle are zeroed
            // to hide them, and a missing reviewer comment becomes an empty string.
            if (it.isFinalRejected) {
                titleRes.setValue(0)
                subtitleRes.setValue(0)
                loading.setValue(false)
                statusIcon.setValue(Pair(R.drawable.sns_ic_fatal, StepState.REJECTED))
                headlineRes.setValue(R.string.sns_status_FINAL_REJECT_subtitle)
                footerRes.setValue(R.string.sns_status_FINAL_REJECT_footerHtml)
                statusComment.setValue(applicant.value?.profile?.review?.comment ?: "")
            } else if (it.profile.review?.result == ReviewResult.Green) {
                titleRes.setValue(0)
                subtitleRes.setValue(0)
                loading.setValue(false)
                statusIcon.setValue(Pair(R.drawable.sns_ic_success, StepState.APPROVED))
                headlineRes.setValue(R.string.sns_status_APPROVED_title)
                descriptionRes.setValue(R.string.sns_status_APPROVED_subtitle)
                footerRes.setValue(R.string.sns_status_APPROVED_footerHtml)
            } else if (it.isRejected) {
                // True only when every document is approved; an empty list also gives true, and a
                // null documents value gives false. Example: [approved, rejected] folds to false,
                // so loading shows, the icon is cleared, and the REJECT texts go to title and
                // subtitle instead of headline and description.
                var isAnythingFixable = documents.value?.let { docs ->
                    docs.fold(true) { v, d ->
                        v && d.isApproved()
                    }
                } ?: false
                loading.setValue(!isAnythingFixable)
                statusIcon.setValue(if (isAnythingFixable) Pair(R.drawable.sns_ic_fatal, StepState.REJECTED) else Pair(0, StepState.INIT))
                if (isAnythingFixable) {
                    statusComment.setValue(applicant.value?.profile?.review?.comment ?: "")
                    descriptionRes.setValue(R.string.sns_status_REJECT_subtitle)
                    headlineRes.setValue(R.string.sns_status_REJECT_title)
                    titleRes.setValue(0)
                    subtitleRes.setValue(0)
                } else {
                    titleRes.setValue(R.string.sns_status_REJECT_title)
                    subtitleRes.setValue(R.string.sns_status_REJECT_subtitle)
                    headlineRes.setValue(0)
                    descriptionRes.setValue(0)
                }
                footerRes.setValue(R.string.sns_status_REJECT_footerHtml)
            } else {
                loading.setValue(true)
                statusIcon.setValue(Pair(0, StepState.INIT))
                var isApproved = true
                var isRejected = false
                // An empty list keeps isApproved true and shows the approved texts; documents that
                // are neither approved nor rejected leave all three ids at 0, hiding them.
                documents.value.forEach { d ->
                    isApproved = isApproved && d.isApproved()
                    isRejected = isRejected || d.isRejected()
                }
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
                titleRes.setValue(title)
                subtitleRes.setValue(subtitle)
                footerRes.setValue(footer)
            }
        }
    }
}
