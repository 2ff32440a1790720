/*
 * Binds one questionnaire multi-file item to a container that lists every attached image with a
 * delete icon. It also shows an add-file entry while the item's limit allows more. The attached
 * files live in images. loadFrom replaces them from the Questionnaire, refreshViews redraws the
 * list and then calls onChange, and isValid and fillRequest read the same set. The limit from
 * ImageSide.limitOf decides both validation and whether the add entry appears.
 */
package app.kyc.form

import android.view.View
import androidx.core.view.forEach
import app.data.QuestionnaireItem
import app.data.format
import app.sns.icons.IconProvider
import app.sns.styles.AppServices
import app.sumsub.view.AddFileItemView
import app.sumsub.view.FileItemView
import app.sumsub.view.StepState
import app.sumsub.view.setStepState
import app.view.ViewProvider
import app.vision.applyStatus
import app.vision.bindListener
import app.vision.getString
import app.vision.localize
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc
import com.xgo.wallet.R
import questionnaire.Limit
import questionnaire.LimitChecker
import questionnaire.Questionnaire
import questionnaire.ImageSide
import questionnaire.getAnswerValues
import questionnaire.setAnswerValue

class MultiImageController(
    val docField: QuestionnaireItem.MultiFileAttachments,
    private val view: View,
    private val onSelect: (String) -> Unit,
    private val onRemove: (String, String) -> Unit,
    private val onValid: ((String) -> Unit)?,
    val onChange: (String) -> Unit
) : ViewProvider,
    ValueField,
    ValueBinder {

    override fun getView(): View = view

    private val views = MultiFileViews(view)

    /**
     * Insertion order is kept, so files are listed and saved in the order they were added.
     */
    var images: LinkedHashSet<RemoteIdDoc?>? = null

    init {
        images = linkedSetOf()

        views.title?.run {
            text = docField.source.title?.let { it.localize(context).applyStatus(context, docField.isEnabled()) }
            bindListener(onValid)
        }
        views.description?.run {
            text = docField.source.description?.localize(context)
            bindListener(onValid)
            visibility =
                if (!docField.source.description.isNullOrBlank()) View.VISIBLE else View.GONE
        }
        refreshViews()
    }

    override fun isValid(): Boolean {
        val limit = ImageSide.limitOf(docField.source)
        // The count is passed to the checker as a string. The resulting message and state go to
        // every child of the container, the add entry included.
        val valid = LimitChecker.check(limit, images?.size.toString())
        views.error?.text =
            if (!valid) docField.format(view.context, "") else null
        views.fileContainer?.forEach {
            it.setStepState(if (valid) StepState.INIT else StepState.REJECTED)
        }
        return valid
    }

    // Number of files that may still be attached under the item's limit.
    fun remainingSlots(): Int {
        // For an Exact limit of 3 with 1 image, this gives 2. For a Range ending at 5 with 5
        // images, it gives 0, which hides the add entry. A count above the limit gives a negative
        // number, which also hides it. Any other limit counts as unbounded.
        return when (val limit = ImageSide.limitOf(docField.source)) {
            is Limit.Exact -> limit.count - (images?.size ?: 0)
            is Limit.Range -> limit.range.last.toInt() - (images?.size ?: 0)
            else -> Int.MAX_VALUE
        }
    }

    override fun getValue(): String? {
        return docField.source.id
    }

    override fun fillRequest(request: Questionnaire): Questionnaire {
        // Entries without an image id are dropped from the saved list.
        val ids = images?.mapNotNull { it?.imageId } ?: emptyList()
        request.setAnswerValue(
            docField.label,
            docField.source.id,
            ids
        )
        return request
    }

    override fun loadFrom(request: Questionnaire) {
        val imageIds = request.getAnswerValues(docField.label, docField.source.id)
        images?.clear()
        // Each stored id becomes a document whose last constructor argument is that id. A missing
        // answer leaves the set empty.
        images?.addAll(imageIds?.map { RemoteIdDoc(null, null, null, null, null, null, it) } ?: emptyList())
        refreshViews()
    }

    fun refreshViews() {
        // Without an item id the container keeps its old children and onChange is not called.
        val type = docField.source.id ?: return
        views.fileContainer?.removeAllViews()
        // Entries with a null image id get no row.
        images
            ?.mapNotNull { it?.imageId }
            ?.forEach { fileId ->
                val fileItem = FileItemView(view.context)
                fileItem.setText(fileId)
                fileItem.setStartIcon(
                    (AppServices.iconRegistry() as IconProvider).getIcon(
                        fileItem.context, "iconImage"
                    )
                )
                fileItem.setEndIcon(
                    (AppServices.iconRegistry() as IconProvider).getIcon(
                        fileItem.context, "iconDelete"
                    )
                )
                fileItem.setEndIconClickListener { onRemove(type, fileId) }
                views.fileContainer?.addView(fileItem)
            }
        // The add entry appears only while slots remain, so a full item offers only deletion.
        if (remainingSlots() > 0) {
            val addItem = AddFileItemView(view.context)
            addItem.setText(
                getString(
                    addItem.context,
                    R.string.sns_quiestionnaire_action_addFile
                )
            )
            addItem.setStartIcon(
                (AppServices.iconRegistry() as IconProvider).getIcon(
                    addItem.context, "iconAttachment"
                )
            )
            addItem.setOnClickListener { onSelect(type) }
            views.fileContainer?.addView(addItem)
        }
        // Runs on every redraw, including the one in init while the object is still being
        // constructed.
        onChange(type)
    }
}
