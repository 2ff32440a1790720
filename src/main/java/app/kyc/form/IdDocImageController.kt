/*
 * Binds one questionnaire single-file item to a container that holds either one attached file with
 * a delete icon or an add-file entry. The attached image id lives in doc. loadFrom sets it from
 * the Questionnaire and redraws, isValid checks it, and fillRequest writes it back. Clicks on the
 * add entry and the delete icon are only passed to onSelect and onRemove with the item id. Inside
 * this class, doc changes only through loadFrom.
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
import questionnaire.Questionnaire
import questionnaire.getAnswerValue
import questionnaire.setAnswerValue

class IdDocImageController(
    val docField: QuestionnaireItem.FileAttachment,
    private val view: View,
    @JvmField val onSelect: (String) -> Unit,
    private val onRemove: (String, String) -> Unit,
    private val onValid: ((String) -> Unit)?,
    val onChange: (String) -> Unit
) : ViewProvider,
    ValueField,
    ValueBinder {

    override fun getView(): View = view

    private val views = FileViews(view)
    /**
     * Starts as a document with no image id, so a required item stays invalid until loadFrom
     * supplies one.
     */
    private var doc: RemoteIdDoc? = null

    init {
        doc = RemoteIdDoc(null, null, null, null, null, null, null)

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
        renderItem(null)
    }

    override fun isValid(): Boolean {
        // Only the image id matters here, so an optional item always passes.
        val hasError = docField.source.required == true && doc?.imageId == null
        // The message and the REJECTED state are cleared again as soon as a check passes.
        views.error?.text =
            if (hasError) docField.format(view.context, "") else null
        views.fileContainer?.forEach {
            it.setStepState(if (hasError) StepState.REJECTED else StepState.INIT)
        }
        return !hasError
    }

    /**
     * Rebuilds the container from scratch, so it never holds more than one child. It changes only
     * the view, not doc, so isValid and fillRequest still see the id set by loadFrom.
     */
    fun renderItem(fileId: String?) {
        // Without an item id there is nothing to hand to the callbacks, so the container is left
        // as it was.
        val type = docField.source.id ?: return
        views.fileContainer?.removeAllViews()
        if (fileId != null) {
            val fileItem = FileItemView(view.context)
            fileItem.setText(fileId)
            fileItem.setStartIcon((AppServices.iconRegistry() as IconProvider).getIcon(
                fileItem.context, "iconImage"
            ))
            fileItem.setEndIcon((AppServices.iconRegistry() as IconProvider).getIcon(
                fileItem.context, "iconDelete"
            ))
            // Passes the item id and the shown file id. The removal itself is left to the
            // callback.
            fileItem.setEndIconClickListener { onRemove(type, fileId) }
            views.fileContainer?.addView(fileItem)
        } else {
            val addItem = AddFileItemView(view.context)
            addItem.setText(getString(addItem.context, R.string.sns_quiestionnaire_action_addFile))
            addItem.setStartIcon((AppServices.iconRegistry() as IconProvider).getIcon(
                addItem.context, "iconAttachment"
            ))
            addItem.setOnClickListener { onSelect(type) }
            views.fileContainer?.addView(addItem)
        }
    }

    override fun getValue(): String? {
        return docField.source.id
    }

    override fun fillRequest(request: Questionnaire): Questionnaire {
        // Writes the current id even when it is null.
        request.setAnswerValue(
            docField.label,
            docField.source.id,
            doc?.imageId
        )
        return request
    }

    override fun loadFrom(request: Questionnaire) {
        val imageId = request.getAnswerValue(docField.label, docField.source.id)
        doc?.imageId = imageId
        renderItem(imageId)
    }
}
