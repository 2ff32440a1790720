/*
 * Turns every upstream value into a verification step for the downstream collector. Each emit
 * fetches the applicant and its documents, then the config. An error from either goes to the view
 * model's error handler. Otherwise a step code is chosen from the review status, config and
 * documents, and sent on in an Event with the applicant and documents.
 */
package app.verification

import app.core.domain.GetConfigUseCase
import app.verification2.Applicant
import app.verification2.ApplicantInfo
import app.verification2.ReviewAnswer
import app.verification2.ReviewResult
import app.verification2.isFinalApproved
import app.verification2.isRejected
import app.verification2.requiresAction
import com.ixrevan.sns.core.data.model.Document
import app.event.Event
import kotlinx.coroutines.flow.FlowCollector
import loader.ReviewFetcher
import app.logging.Logger2
import app.domain.result.Result

internal class TransformCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: VerificationViewModel,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        this.viewModel.loading.value = true

        //  load applicant
        val applicantResponse = this.viewModel.applicantFetcher.fetch(ReviewFetcher.FetchParams(firstTimeLoad = true))
        // Both results are awaited before either is checked, so a config error ends the call even
        // when the applicant fetch succeeded.
        val configResult = viewModel.getConfigUseCase.executeSafely(GetConfigUseCase.Marker())

        if (configResult is Result.Error) {
            //  Report and close
            viewModel.handleError(configResult.exception)
            return
        }

        // The success value is expected to be an ApplicantInfo, which the isRejected,
        // requiresAction and isFinalApproved checks read against the review config.
        val applicantInfo = (configResult as Result.Success<*>).value as ApplicantInfo
        viewModel.loading.value = false

        when (applicantResponse) {
            is Result.Success<*> -> {
                viewModel.loading.postValue(false)
                // The success value is a Pair of the applicant and its document list.
                val applicant = (applicantResponse.value as Pair<*, *>).first as Applicant
                val documents = (applicantResponse.value as Pair<*, *>).second as List<Document>
                var stepData: Event<VerificationViewModel.StepData>? = null

                // With no documents stepData stays null, so nothing is emitted for this value.
                if (documents.isNotEmpty()) {
                    Logger2.log("On Load Data Success for applicant: ${applicant.id}")
                    Logger2.log("Review status: ${applicant.review.status} result=${applicant.review.result}")

                    // Step codes: 1 require, 2 submitting, 3 reviewing, 4 reviewed, 5 finish
                    val nextStep: Int = when (applicant.review.status.ordinal) {
                        1, 3 -> if (!applicantInfo.isRejected(viewModel.reviewConfig)) 3 else 5
                        2 -> {
                            val result = applicant.review.result
                            // A null review result makes both comparisons true, so it takes this
                            // branch. For example, a result that is not green and not final, with
                            // every document reviewing, gives 3.
                            if (result?.color != ReviewResult.Green && result?.answer != ReviewAnswer.Final) {
                                if (documents.all { it.isReviewing() }) {
                                    3
                                } else if (applicantInfo.requiresAction(viewModel.reviewConfig)) {
                                    5
                                } else {
                                    4
                                }
                            } else {
                                if (applicantInfo.isFinalApproved(viewModel.reviewConfig)) {
                                    5
                                } else {
                                    4
                                }
                            }
                        }
                        else -> when {
                            // For example, two documents with one submitted and one not skip 1 and
                            // give 2, while all submitted gives 3.
                            documents.none { it.isSubmitted() } -> 1
                            documents.any { !it.isSubmitted() } -> 2
                            else -> 3
                        }
                    }
                    Logger2.log("Show screen for the following documents: ${documents.joinToString(transform = DocumentTypeMapper)}. Status: ${nextStep.name()}")
                    stepData = Event(VerificationViewModel.StepData(nextStep, applicant, documents))
                }
                stepData?.let { collector.emit(it) }
            }
            is Result.Error -> {
                viewModel.handleError(applicantResponse.exception)
            }
        }
    }
}
