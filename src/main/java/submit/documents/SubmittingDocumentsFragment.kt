/*
 * Document-list screen for the incomplete status. It gets its view model from a saved-state
 * factory and supplies an adapter that forwards submitted documents as open events. When the view
 * is created, it fills the title, subtitle, footer and button texts from localized strings. Footer
 * links go to the view model, and the primary button hands off to a click handler.
 */
package submit.documents

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.xgo.wallet.R
import documentlist.DocumentListFragment
import kyc.documents.SubmittedDocumentAdapter
import app.support.Resource
import app.vision.onLinkClick
import app.vision.toHtml

internal class SubmittingDocumentsFragment : DocumentListFragment<SubmittingDocumentsViewModel>() {

    /**
     * The factory receives the fragment's arguments as its default arguments.
     */
    override val viewModel: SubmittingDocumentsViewModel by viewModels {
        SubmittingDocumentsViewModelFactory(this, arguments)
    }
    override fun getLayoutId(): Int = R.layout.sns_fragment_submitting_documents
    /**
     * Lazy, so the adapter and its callback that reads viewModel are built on first use.
     */
    override val adapter by lazy {
        SubmittedDocumentAdapter { document ->
            // only submitted documents are passed on
            if (document.isSubmitted()) {
                // postValue may be called from any thread; the value is delivered on the main
                // thread.
                viewModel.openDocumentEvent.postValue(Resource(document))
            }
        }
    }
    override val recyclerView: RecyclerView?
        get() = view?.findViewById(R.id.sns_list)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every lookup is null-safe, so a layout without one of these views just skips that line.
        getView()?.findViewById<TextView?>(R.id.sns_title)?.text = localizedString(R.string.sns_status_INCOMPLETE_title).toHtml(requireContext())
        getView()?.findViewById<TextView?>(R.id.sns_subtitle)?.text = localizedString(R.string.sns_status_INCOMPLETE_subtitle).toHtml(requireContext())
        getView()?.findViewById<TextView?>(R.id.sns_footer)?.text = localizedString(R.string.sns_status_INCOMPLETE_footerHtml).toHtml(requireContext())
        getView()?.findViewById<Button?>(R.id.sns_primary_button)?.text = localizedText(R.string.sns_status_INITIAL_action_continue)
        getView()?.findViewById<TextView?>(R.id.sns_footer)?.onLinkClick {
            viewModel.onLinkClicked(url = it)
        }
        // Continuing: the host goes on to the next document (ClickHandler 24).
        getView()?.findViewById<Button?>(R.id.sns_primary_button)?.setOnClickListener(app.ui.click.ClickHandler(this, 24))
    }

    companion object

}
