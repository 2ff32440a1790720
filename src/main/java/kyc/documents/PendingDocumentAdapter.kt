/*
 * Lists documents under review. Every row is drawn in the PENDING state with the type's icon, its
 * title and the reviewing subtitle, whatever the document's own status fields hold. Holders are
 * built from full-width DocumentItemView rows, and no click listener is set, so these rows take no
 * taps from this adapter.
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

internal class PendingDocumentAdapter : SimpleListAdapter<Document>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DocumentItemView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return PendingDocumentHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val documentHolder = holder as PendingDocumentHolder
        // Null items from getItem are skipped, and the row keeps its earlier content.
        getItem(position)?.let { documentHolder.bind(it, itemCount) }
    }

    class PendingDocumentHolder(view: View) : BaseViewHolder<Document>(view) {

        override fun bind(item: Document, position: Int) {
            (itemView as? DocumentItemView)?.let { docView ->
                docView.setIconStart(
                    AppServices.iconProvider.getIcon(
                        docView.context,
                        "DocType/${item.type.value}"
                    )
                )
                // Unlike DocumentStatusAdapter, this does not consult isReviewing or the review
                // result; the list's contents alone decide the pending look.
                StepStateViews.setStepState(docView, StepState.PENDING)
                docView.setTitle(item.type.getTitle(docView.context))
                docView.setSubtitle(
                    ActivityUtils.getResString(
                        docView.context,
                        R.string.sns_iddoc_status_reviewing
                    )
                )
            }
        }
    }
}
