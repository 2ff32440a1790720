/*
 * Copies the edited text into feeLabel of the given binding, then reads the current text of the
 * fragment's noteInput field and passes it to the view model through onAmountChanged.
 */
package app.send.ui

import android.text.Editable
import android.text.TextWatcher
import com.mivetix.wallet.screens.send.SendFragment
import app.databinding.SendFragmentBinding

internal class SendOffchainAmountWatcher(
    private val binding: SendFragmentBinding,
    private val fragment: SendFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        binding.feeLabel.text = editable
        val viewModel = fragment.viewModel
        // The fragment's binding is cast to SendFragmentBinding; a binding of any other type
        // throws ClassCastException.
        viewModel.onAmountChanged((fragment.binding as SendFragmentBinding).noteInput.text?.toString())
    }
}
