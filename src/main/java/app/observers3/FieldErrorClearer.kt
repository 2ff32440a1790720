package app.observers3

import android.view.View
import app.databinding.EmailFormBinding
import io.primer.android.components.domain.core.models.PrimerInputElementType
import io.primer.android.components.ui.widgets.elements.PrimerInputElement
import io.primer.android.components.ui.widgets.elements.PrimerInputElementListener

/**
 * Listener of one card-form field of the given type: when that field turns valid, the form's
 * error view is hidden (INVISIBLE, so it keeps its space). An invalid field leaves it as it is.
 */
class FieldErrorClearer(val type: PrimerInputElementType, val binding: EmailFormBinding) : PrimerInputElementListener {
    override fun onValidationChanged(element: PrimerInputElement, isValid: Boolean) {
        if (isValid && element.type == type) {
            binding.errorView.visibility = View.INVISIBLE
        }
    }
}
