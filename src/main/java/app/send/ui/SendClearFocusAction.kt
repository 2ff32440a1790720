package app.send.ui

import app.databinding.SendFragmentBinding
import app.support.hideKeyboard

/**
 * Clears focus from the second input and hides the keyboard for it.
 * @param binding bound send layout
 */
internal class SendClearFocusAction(
    private val binding: SendFragmentBinding
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared first, then the keyboard is hidden for the same field.
        binding.secondInput.clearFocus()
        binding.secondInput.hideKeyboard()
    }
}
