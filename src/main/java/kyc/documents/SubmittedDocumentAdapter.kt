/*
 * Lists documents with a two-way status taken from isSubmitted: submitted rows get the PENDING
 * state and the submitted subtitle, and the rest get INIT and not-submitted. Review results are
 * not read, so each row reflects submission alone. Each row also carries the type's title and icon
 * and forwards taps to onClick.
 */
package kyc.documents

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sns.styles.AppServices
import app.sumsub.view.DocumentItemView
import app.sumsub.view.StepState
import app.sumsub.view.StepStateViews
import app.vision.ActivityUtils
import listadapters.BaseViewHolder
import listadapters.SimpleListAdapter
import com.ixrevan.sns.core.data.model.Document
import com.xgo.wallet.R

internal class SubmittedDocumentAdapter(
    val onClick: (Document) -> Unit
) : SimpleListAdapter<Document>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DocumentItemView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return SubmittedDocumentHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val documentHolder = holder as SubmittedDocumentHolder
        getItem(position)?.let { documentHolder.bind(it, position) }
    }

    /**
     * It is an inner class so that bind can reach the adapter's onClick.
     */
    inner class SubmittedDocumentHolder(view: View) : BaseViewHolder<Document>(view) {

        override fun bind(item: Document, position: Int) {
            val documentType = item.type
            (itemView as? DocumentItemView)?.let { docView ->
                docView.setTitle(documentType.getTitle(docView.context))
                // isSubmitted is checked here and again for the state below; both choices must
                // agree, so change them together.
                docView.setSubtitle(
                    ActivityUtils.getResString(
                        docView.context,
                        if (item.isSubmitted()) R.string.sns_iddoc_status_submitted else R.string.sns_iddoc_status_notSubmitted
                    )
                )

                // The icon key is "DocType/" plus the type value, as in the other document
                // adapters.
                docView.setIconStart(
                    AppServices.iconProvider.getIcon(
                        docView.context,
                        "DocType/${item.type.value}"
                    )
                )
                StepStateViews.setStepState(
                    docView,
                    if (item.isSubmitted()) StepState.PENDING else StepState.INIT
                )
            }
            // Every row takes taps; the callback decides what a tap on it does.
            itemView.setOnClickListener { onClick(item) }
        }
    }
}
