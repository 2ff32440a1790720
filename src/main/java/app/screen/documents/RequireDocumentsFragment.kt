/*
 * Shows the initial document-requirements screen, filling its texts from string resources and
 * turning footer link taps into view-model events. Terms links become either an in-app terms sheet
 * or an external link, and other links are opened as URIs. Failures are logged locally and through
 * the view model's log use case. Observers tied to viewLifecycleOwner react to loading, navigation
 * and terms-sheet events; the terms-sheet observer adds a tagged TermsAndConditionsFragment.
 */
package app.screen.documents

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import androidx.recyclerview.widget.RecyclerView

import app.terms.TermsAndConditionsFragment
import app.vision.NfcCaptureController
import app.vision.loadString
import app.vision.setOnLinkClickListener
import app.vision.toStyledText

import base.BaseCameraActivity

import events.Resource

import adapters.SimpleListAdapter

import com.ixrevan.sns.core.data.model.Document

import com.xgo.wallet.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kyc.documents.InitDocumentAdapter

import screens.BaseDocumentsFragment

import app.logging.Logger2

class RequireDocumentsFragment : BaseDocumentsFragment<RequireDocumentsViewModel>() {

    /**
     * Built through RequireDocumentsViewModelFactory, so both use cases share this fragment's
     * sessionHolder and the fragment arguments seed the saved state.
     */
    override val viewModel: RequireDocumentsViewModel by viewModels {
        RequireDocumentsViewModelFactory(
            this, sessionHolder, arguments
        )
    }

    /**
     * Created on first use, so every createAdapter call returns the same adapter instance.
     */
    private val adapterLazy by lazy {
        InitDocumentAdapter()
    }


    override fun onViewCreated(_view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(_view, savedInstanceState)
        view?.findViewById<TextView>(R.id.sns_title)?.text =
            context?.loadString(R.string.sns_status_INITIAL_title)?.toStyledText(requireContext())
        view?.findViewById<TextView>(R.id.sns_subtitle)?.text =
            context?.loadString(R.string.sns_status_INITIAL_subtitle)?.toStyledText(requireContext())
        view?.findViewById<TextView>(R.id.sns_footer)?.text =
            context?.loadString(R.string.sns_status_INITIAL_footerHtml)?.toStyledText(requireContext())
        view?.findViewById<Button>(R.id.sns_primary_button)?.text =
            context?.loadString(R.string.sns_status_INITIAL_action_continue)
        view?.findViewById<TextView>(R.id.sns_footer)?.setOnLinkClickListener { type ->
            val context = requireContext()
            try {
                // Non-empty html wins over the URL. An empty html with a URL opens the link, and
                // when both are empty nothing happens.
                if (type == "gtc") {
                    val html = context.loadString(R.string.sns_tos_GTC_html)
                    val url = context.loadString(R.string.sns_tos_GTC_url)
                    if (html.isNotEmpty()) {
                        viewModel.termsSheetEvents.value = Resource(html)
                    } else if (url.isNotEmpty()) {
                        viewModel.openLinkEvents.value = Resource(Uri.parse(url))
                    }
                } else if (type == "pp") {
                    // Prefer the privacy policy text from the session, fall back to the bundled one
                    val html = (context as? BaseCameraActivity<*>)?.sessionHolder?.agreement?.privacyPolicy
                        ?: context.loadString(R.string.sns_tos_PP_html)
                    // The session value is used whenever it is non-null, even if it is empty. An
                    // empty session text with a PP URL therefore opens the URL instead of the
                    // bundled html.
                    val url = context.loadString(R.string.sns_tos_PP_url)
                    if (html.isNotEmpty()) {
                        viewModel.termsSheetEvents.value = Resource(html)
                    } else if (url.isNotEmpty()) {
                        viewModel.openLinkEvents.value = Resource(Uri.parse(url))
                    }
                } else {
                    viewModel.openLinkEvents.value = Resource(Uri.parse(type))
                }
            } catch (e: Exception) {
                // Remote logging is a suspend call, so it runs in viewModelScope on Main. The
                // listener itself returns at once, and the error is also logged locally.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    TermsLinkErrorCoroutine(viewModel, e).run()
                }
                Logger2.logError(e, "An error when a user clicks on terms links...")
            }
        }
        // Continue: the host goes on (navigationEvents) and the agreement is sent in viewModelScope.
        view?.findViewById<Button>(R.id.sns_primary_button)?.setOnClickListener(app.ui.ActionClickListener(this, 14))
        // Each change of loading, including the false set in the view model's init, calls
        // controller.onLoadingUpdate while the view exists.
        viewModel.loading.observe(viewLifecycleOwner) {
            controller.onLoadingUpdate()
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // Only events that carry data release the NFC capture controller, and only when the
            // host activity implements NfcCaptureController.
            it?.data?.let {
                (activity as? NfcCaptureController)?.release()
            }
        }
        viewModel.termsSheetEvents.observe(viewLifecycleOwner) {
            it?.data?.let { terms ->
                if (parentFragmentManager.findFragmentByTag("TermsAndConditionsBottomSheet") == null) {
                    val fragment = TermsAndConditionsFragment()
                    fragment.arguments = Bundle().apply {
                        // The terms text is passed under the ARGS_DATA key.
                        putString("ARGS_DATA", terms)
                    }
                    parentFragmentManager.beginTransaction()
                        .add(R.id.sns_container, fragment, "TermsAndConditionsBottomSheet")
                        .addToBackStack(null).commit()
                }
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.sns_fragment_require_documents

    override fun createAdapter(): SimpleListAdapter<Document, *> = adapterLazy

    /**
     * Returns null when the view has not been created yet or has been destroyed.
     */
    override fun getRecyclerView(): RecyclerView? = view?.findViewById(R.id.sns_list)

    companion object
}
