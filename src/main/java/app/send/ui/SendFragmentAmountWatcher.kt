/*
 * Forwards each finished edit to the send fragment's view model through onAddressChanged, then
 * clears the error on the amount input layout so a stale message disappears once the user types
 * again.
 */
package app.send.ui

import android.text.Editable
import android.text.TextWatcher
import com.mivetix.wallet.screens.send.SendFragment
import app.databinding.SendFragmentBinding

internal class SendFragmentAmountWatcher(
  private val fragment: SendFragment,
  private val binding: SendFragmentBinding,
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

  override fun afterTextChanged(editable: Editable?) {
    val viewModel = fragment.viewModel
    viewModel.onAddressChanged(editable?.toString())
    binding.amountInputLayout.error = null
  }
}
