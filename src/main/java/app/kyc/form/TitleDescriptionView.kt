/*
 * Renders a section heading by filling the title and description views, found by id, with the
 * item's localized texts. The description is hidden when it is blank. It holds no answer, so it
 * implements only ViewProvider.
 */
package app.kyc.form

import android.view.View
import android.widget.TextView
import com.xgo.wallet.R
import extensions.applyState
import extensions.bindChange
import extensions.localize
import app.data.QuestionnaireItem
import app.view.ViewProvider

internal class TitleDescriptionView(
    @JvmField val fieldState: QuestionnaireItem.Section,
    private val view: View,
    private val onChange: ((String) -> Unit)?,
    private val onInputChange: (String?) -> Unit
) : ViewProvider {

    override fun getView(): View = view

    init {
        val title = view.findViewById<TextView>(R.id.sns_title)
        val description = view.findViewById<TextView>(R.id.sns_description)
        // findViewById returns null when the layout lacks these ids, and the matching block is
        // then skipped; only the title gets applyState with the enabled flag.
        title?.let { textView ->
            textView.text = fieldState.source.title?.localize(textView.context)?.applyState(textView.context, fieldState.isEnabled())
            textView.bindChange(onChange)
        }
        description?.let { textView ->
            textView.text = fieldState.source.description?.localize(textView.context)
            textView.bindChange(onChange)
            textView.visibility = if (fieldState.source.description?.isNotBlank() == true) View.VISIBLE else View.GONE
        }
        description?.visibility = if (fieldState.source.description?.isNotBlank() == true) View.VISIBLE else View.GONE
    }
}
