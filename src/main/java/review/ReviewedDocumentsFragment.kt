/*
 * Renders a review-status screen from ReviewedDocumentsViewModel. onViewCreated subscribes
 * view-bound observers to the view model's LiveData for title, subtitle, headline, description,
 * footer, status icon and status comment, and collects its documents flow into the list adapter.
 * Each view getter runs findViewById on the current view, so it yields null before the view exists
 * or after it is destroyed, and every show method tolerates that null. A zero or null resource id
 * hides the matching text view.
 */
package review

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.ixrevan.sns.core.data.model.Document
import com.xgo.wallet.R
import listadapters.SimpleListAdapter
import kyc.documents.DocumentStatusAdapter
import app.sumsub.view.StepState
import kotlinx.coroutines.launch

internal class ReviewedDocumentsFragment : BaseFragment<ReviewedDocumentsViewModel>() {

    companion object {}

    override val layoutId: Int
        get() = R.layout.sns_fragment_reviewed_documents

    override val recyclerView: RecyclerView?
        get() = view?.findViewById(R.id.sns_list)

    val statusIcon: ImageView?
        get() = view?.findViewById(R.id.sns_status_icon)

    val scroller: ScrollView?
        get() = view?.findViewById(R.id.sns_scroller)

    val footer: TextView?
        get() = view?.findViewById(R.id.sns_footer)

    val statusComment: TextView?
        get() = view?.findViewById(R.id.sns_status_comment)

    /**
     * Built through ReviewedDocumentsViewModelFactory with the fragment's arguments as the
     * saved-state defaults, and scoped to this fragment.
     */
    override val viewModel: ReviewedDocumentsViewModel by viewModels {
        ReviewedDocumentsViewModelFactory(this, arguments)
    }

    /**
     * Created once per fragment instance on first access; DocumentObserver is handed to the
     * adapter so documents can reach this fragment's view model.
     */
    override val adapter: SimpleListAdapter<Document> by lazy {
        DocumentStatusAdapter(DocumentObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            titleRes.observe(viewLifecycleOwner, ::showTitle)
            subtitleRes.observe(viewLifecycleOwner, ::showSubtitle)
            footerRes.observe(viewLifecycleOwner, ::showFooter)
            // Inside apply, statusIcon and statusComment resolve to the view model's LiveData, not
            // the fragment's view getters of the same names.
            statusIcon.observe(viewLifecycleOwner, ::showStatusIcon)
            headlineRes.observe(viewLifecycleOwner, ::showHeadline)
            descriptionRes.observe(viewLifecycleOwner, ::showDescription)
            statusComment.observe(viewLifecycleOwner, ::showStatusComment)
        }
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed; each
        // emission replaces the adapter's whole item list.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.documents.collect { adapter.items = it } }
    }

    private fun showTitle(value: Int?) {
        showText(view?.findViewById(R.id.sns_title), value)
    }

    private fun showSubtitle(value: Int?) {
        showText(view?.findViewById(R.id.sns_subtitle), value)
    }

    private fun showFooter(value: Int?) {
        footer?.let {
            if (value == null || value == 0) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                // Footer strings hold HTML; legacy-mode parsing plus LinkMovementMethod makes the
                // links in it tappable.
                it.text = HtmlCompat.fromHtml(getString(value), HtmlCompat.FROM_HTML_MODE_LEGACY)
                it.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun showStatusIcon(value: Pair<Int, StepState?>?) {
        // Only the drawable id is used; a null pair gives resource 0, which clears the image.
        statusIcon?.setImageResource(value?.first ?: 0)
    }

    private fun showHeadline(value: Int?) {
        showText(view?.findViewById(R.id.sns_headline), value)
    }

    private fun showDescription(value: Int?) {
        showText(view?.findViewById(R.id.sns_description), value)
    }

    private fun showStatusComment(value: String?) {
        statusComment?.text = value
    }

    // A missing or zero string resource hides the view
    private fun showText(textView: TextView?, value: Int?) {
        textView ?: return
        if (value == null || value == 0) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.setText(value)
        }
    }
}
