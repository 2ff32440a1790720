/*
 * Hosts a photo document preview screen that sends the user to a separate selector activity and
 * feeds the chosen country and ID document type back into the view model. In onViewCreated it
 * first registers a picker under the key "request_document_selector" and only then starts
 * observing showCybeLorEvent, because each event launches that picker with the session, applicant
 * and document type. When the picker returns, the result either cancels through the view model or
 * records the selection and moves the flow on. The screen title switches to the chosen document
 * type once a result has set selectedIdDocType.
 */
package app.docselect

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.logging.Logger2
import app.jalnedor.preview.PhotoDocumentPreviewFragment
import app.verification2.DocumentIdentifier
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity
import com.ixrevan.sns.core.android.PickerLifecycleObserver
import com.xgo.wallet.R

internal class CybeLorFragment : PhotoDocumentPreviewFragment<CybeLorViewModel>() {

    /**
     * The factory gets this fragment, the service locator and the fragment arguments.
     */
    override val viewModel by viewModels<CybeLorViewModel>(factoryProducer = { CybeLorViewModelFactory(this, getServiceLocator(), arguments) })
    var selectedIdDocType: String? = null

    lateinit var pickerObserver: PickerLifecycleObserver

    /**
     * While selectedIdDocType is still null, the generic photo preview title is used.
     */
    override fun getScreenTitle(): CharSequence = selectedIdDocType?.let { DocumentIdentifier.getTitle(it, requireContext()) } ?: getLocalizedString(R.string.sns_preview_photo_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // pickerObserver is lateinit, so any launch before this assignment would throw.
        pickerObserver = PickerLifecycleObserver(requireActivity().activityResultRegistry).apply {
            register(
                PickerLifecycleObserver.PickerCallbacks(
                    "request_document_selector",
                    { bundle: Bundle ->
                        Intent(context, SNSCybeLorActivity::class.java).apply { putExtras(bundle) }
                    },
                    { data: Intent? ->
                        if (data != null) {
                            val country = data.getStringExtra("result_selected_country")
                            val idDocType = data.getStringExtra("result_selected_id_doc_type")
                            Logger2.log("Document selected: $country $idDocType")
                            // A missing country or a missing type is handled the same as an empty
                            // result, with finishOnError = true.
                            if (country == null || idDocType == null) {
                                viewModel.onCybeLorCancelled(finishOnError = true)
                            } else {
                                // This is stored first so that getScreenTitle reflects the picked
                                // type.
                                selectedIdDocType = idDocType
                                // The country is set before selectIdDocType and proceed(false)
                                // run.
                                viewModel.apply {
                                    selectedCountry = country
                                    selectIdDocType(idDocType)
                                    proceed(false)
                                }
                            }
                        } else {
                            viewModel.onCybeLorCancelled(finishOnError = true)
                        }

                        Unit
                    }
                )
            )

            lifecycle.addObserver(this)
        }

        viewModel.showCybeLorEvent.observe(viewLifecycleOwner) {
            // The picker is launched only when getContentIfNotHandled returns content.
            it?.getContentIfNotHandled()?.let { selectedDocument ->
                val session = getSession()
                // This key must match the one given to register above, or no callback is paired
                // with the launch.
                pickerObserver.launch(
                    "request_document_selector",
                    Bundle().apply {
                        putParcelable("sns_extra_session", session)
                        putParcelable("extra_applicant", selectedDocument.applicant)
                        putString("extra_document_type", selectedDocument.idDocType)
                    }
                )
            }
        }
    }

    companion object
}
