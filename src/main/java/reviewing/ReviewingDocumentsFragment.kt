package reviewing

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.xgo.wallet.R
import review.ReviewedDocumentsViewModel
import review.ReviewedDocumentsViewModelFactory

/**
 * The documents-status screen while the applicant's documents are under review: the status of the
 * review (title, subtitle, icon) as ReviewedDocumentsViewModel tells it, on the reviewed screen's
 * layout.
 */
internal class ReviewingDocumentsFragment : BaseFragment<ReviewedDocumentsViewModel>() {

    override val layoutId: Int
        get() = R.layout.sns_fragment_reviewed_documents

    override val viewModel: ReviewedDocumentsViewModel by viewModels {
        ReviewedDocumentsViewModelFactory(this, arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.titleRes.observe(viewLifecycleOwner) { showText(view.findViewById(R.id.sns_title), it) }
        viewModel.subtitleRes.observe(viewLifecycleOwner) { showText(view.findViewById(R.id.sns_subtitle), it) }
        viewModel.statusIcon.observe(viewLifecycleOwner) {
            view.findViewById<ImageView>(R.id.sns_status_icon)?.setImageResource(it?.first ?: 0)
        }
    }

    // A missing or zero string resource hides the view.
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
