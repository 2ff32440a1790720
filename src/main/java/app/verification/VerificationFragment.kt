/*
 * Hosts the verification flow and swaps in one child screen for each step code delivered by the
 * view model's screenState. Steps 1 to 4 each get a new fragment that carries the applicant and
 * documents as arguments and is placed in the container with its class name as tag. Step 5 closes
 * the host instead. The loading flag is observed alongside.
 */
package app.verification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.data.ScreenEventObserver
import app.screen.documents.RequireDocumentsFragment
import app.vision.NfcCaptureController
import base.BaseFragment
import com.xgo.wallet.R
import review.ReviewedDocumentsFragment
import reviewing.ReviewingDocumentsFragment
import submit.documents.SubmittingDocumentsFragment

internal class VerificationFragment : BaseFragment<VerificationViewModel>() {

    companion object

    /**
     * The factory gets this fragment as saved-state owner, sdk, and the fragment arguments as
     * default state. viewModels creates the view model once and reuses it while this fragment's
     * ViewModelStore lives.
     */
    private val viewModelLazy by viewModels<VerificationViewModel> { ViewModelFactory(this, sdk, arguments) }

    override val viewModel: VerificationViewModel
        get() = viewModelLazy

    override val layoutRes: Int
        get() = R.layout.sns_fragment_verification

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loading.observe(viewLifecycleOwner, ScreenEventObserver(this, 1))
        viewModel.screenState.observe(viewLifecycleOwner) {
            // A null state, or an Event with null data, leaves the screen as it is.
            it?.data?.let { step ->
                childFragmentManager.beginTransaction().apply {
                    // Step codes: 1 require, 2 submitting, 3 reviewing, 4 reviewed, 5 finish
                    val (fragment, fragmentTag) = when (step.step) {
                        1 -> {
                            RequireDocumentsFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable("ARGS_APPLICANT", step.applicant)
                                    // putParcelableArrayList takes an ArrayList, so the document
                                    // list is copied into one.
                                    putParcelableArrayList("ARGS_DOCUMENTS", ArrayList(step.documents))
                                }
                            } to "RequireDocumentsFragment"
                        }
                        2 -> {
                            SubmittingDocumentsFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable("ARGS_APPLICANT", step.applicant)
                                    putParcelableArrayList("ARGS_DOCUMENTS", ArrayList(step.documents))
                                }
                            } to "SubmittingDocumentsFragment"
                        }
                        3 -> {
                            ReviewingDocumentsFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable("ARGS_APPLICANT", step.applicant)
                                    putParcelableArrayList("ARGS_DOCUMENTS", ArrayList(step.documents))
                                }
                            } to "ReviewingDocumentsFragment"
                        }
                        4 -> {
                            ReviewedDocumentsFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable("ARGS_APPLICANT", step.applicant)
                                    putParcelableArrayList("ARGS_DOCUMENTS", ArrayList(step.documents))
                                }
                            } to "ReviewedDocumentsFragment"
                        }
                        // Step 5 leaves fragment and tag null, so no replace follows.
                        5 -> {
                            closeHost()
                            null to null
                        }
                        else -> null to null
                    }

                    if (fragment != null && fragmentTag != null) {
                        replace(R.id.sns_container, fragment, fragmentTag)
                    }

                    // The transaction is still added to the back stack and committed when no
                    // replace was made, as for step 5 or an unknown code.
                    addToBackStack(null)
                    // commit schedules the transaction, so the new child appears on a later
                    // main-thread pass, not at this line.
                    commit()
                }
            }
        }
    }

    /**
     * Only an activity that implements NfcCaptureController is cancelled; any other host is left
     * open.
     */
    override fun closeHost() {
        (activity as? NfcCaptureController)?.cancel()
    }
}
