/*
 * Lists documents that have not been started, each as a DocumentItemView row in the INIT state
 * showing the type's title, prompt text and icon. The adapter creates one full-width row view per
 * holder and binds rows without any click handling.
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

internal class InitDocumentAdapter : SimpleListAdapter<Document>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DocumentItemView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return InitDocumentHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val documentHolder = holder as InitDocumentHolder
        // A null item from getItem leaves the row unbound.
        getItem(position)?.let { documentHolder.bind(it, itemCount) }
    }

    class InitDocumentHolder(view: View) : BaseViewHolder<Document>(view) {

        override fun bind(item: Document, position: Int) {
            val documentType = item.type
            (itemView as? DocumentItemView)?.let { docView ->
                docView.setTitle(documentType.getTitle(docView.context))

                // Asks for a type-specific prompt string and passes a defaults key as the other
                // choice; if the result is empty, the subtitle falls back to the raw type value
                // instead of a localized prompt.
                val docText = ActivityUtils.getStringOrDefault(
                    docView.context,
                    "sns_step_${documentType.value}_prompt",
                    "sns_step_defaults_prompt",
                    null
                )
                docView.setSubtitle(
                    if (docText.isEmpty()) documentType.value else ActivityUtils.localize(
                        docText,
                        docView.context
                    )
                )

                docView.setIconStart(
                    AppServices.iconProvider.getIcon(
                        docView.context,
                        "DocType/${item.type.value}"
                    )
                )
                // The state is fixed to INIT whatever the document's review or submission status.
                StepStateViews.setStepState(docView, StepState.INIT)
            }
        }

    }
}
