/*
 * Shows each Document as a DocumentItemView row whose state, subtitle and end icon come from its
 * review status, and reports taps through onClick. onCreateViewHolder builds one full-width row
 * for every view type, and onBindViewHolder fetches the item and hands it to the holder. The
 * holder's bind then sets the state, start icon, subtitle, end icon and title, in that order. Rows
 * are reused, so bind sets or clears each of these on every path.
 */
package kyc.documents

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.sns.styles.AppServices
import app.sumsub.view.DocumentItemView
import app.sumsub.view.StepState
import app.sumsub.view.StepStateViews
import app.verification2.ReviewResult
import app.vision.ActivityUtils
import listadapters.BaseViewHolder
import listadapters.SimpleListAdapter
import com.ixrevan.sns.core.data.model.Document
import com.xgo.wallet.R

internal class DocumentStatusAdapter(
    val onClick: (Document) -> Unit
) : SimpleListAdapter<Document>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = DocumentItemView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DocumentStatusHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val statusHolder = holder as DocumentStatusHolder
        // getItem may yield null; such a row is not bound and keeps whatever it last showed.
        getItem(position)?.let { statusHolder.bind(it, position) }
    }

    inner class DocumentStatusHolder(view: View) : BaseViewHolder<Document>(view) {

        override fun bind(item: Document, holderPosition: Int) {
            (itemView as? DocumentItemView)?.let { view ->
                val stat = when {
                    // Reviewing wins over any earlier result. No review, or a result other than
                    // Red or Green, is drawn as INIT (not submitted).
                    item.isReviewing() -> StepState.PENDING
                    item.review?.result == ReviewResult.Red -> StepState.REJECTED
                    item.review?.result == ReviewResult.Green -> StepState.APPROVED
                    else -> StepState.INIT
                }
                StepStateViews.setStepState(view, stat)

                // The start icon is looked up by the key "DocType/" plus the document type's
                // value, the same key the other document adapters use.
                view.setIconStart(
                    AppServices.iconProvider.getIcon(
                        view.context,
                        "DocType/${item.type.value}"
                    )
                )

                if (item.isReviewing()) {
                    view.setIconEnd(null)
                    view.setSubtitle(
                        ActivityUtils.getResString(
                            view.context,
                            R.string.sns_iddoc_status_submitted
                        )
                    )
                } else {
                    // The end icon is cleared before the Red case may set it, so a recycled row
                    // that showed a rejected document does not keep its open icon.
                    view.setIconEnd(null)
                    val review = item.review
                    when (review?.result) {
                        ReviewResult.Green -> {
                            view.setSubtitle(null)
                        }
                        ReviewResult.Red -> {
                            // Rejected rows show the moderation comment with surrounding
                            // whitespace and newlines removed, e.g. "Blurry photo\n" becomes
                            // "Blurry photo"; a missing comment leaves no subtitle.
                            view.setSubtitle(review?.moderationComment?.trimEnd('\n')?.trim())
                            view.setIconEnd(
                                ResourcesCompat.getDrawable(
                                    view.context.resources,
                                    R.drawable.sns_ic_step_open,
                                    view.context.theme
                                )
                            )
                        }
                        else -> {
                            view.setSubtitle(
                                ActivityUtils.getResString(
                                    view.context,
                                    R.string.sns_iddoc_status_notSubmitted
                                )
                            )
                        }
                    }
                }

                view.setTitle(item.type.getTitle(view.context))
            }

            // The listener is set on every bind so that a reused row captures the current item,
            // not the one it was bound to before.
            itemView.setOnClickListener { onClick(item) }
        }
    }

}
