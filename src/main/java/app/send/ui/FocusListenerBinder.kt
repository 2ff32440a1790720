package app.send.ui

import app.databinding.SendFragmentBinding
import app.kyc.personalinfo.FocusChangeHandler

/**
 * Attaches a [FocusChangeHandler] to an input cell.
 * @param binding bound send layout
 */
internal class FocusListenerBinder(
    private val binding: SendFragmentBinding
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        // Replaces any focus listener already set, since a view holds only one.
        view.setOnFocusChangeListener(FocusChangeHandler(binding, 1))
    }
}
