/*
 * Puts the amount field's cursor at the fragment's saved cursorPosition, then requests focus for
 * that field.
 */
package app.transfers

import app.databinding.TransfersFragmentBinding
import com.mivetix.wallet.screens.transfers.TransfersFragment

internal class FocusInputAction(
    val binding: TransfersFragmentBinding,
    val fragment: TransfersFragment,
) : () -> Unit {
    override fun invoke() {
        binding.content.amountInput.setSelection(fragment.cursorPosition)
        binding.content.amountInput.requestFocus()
    }
}
