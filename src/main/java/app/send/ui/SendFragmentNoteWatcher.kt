/*
 * Forwards each finished edit of the watched field to the send fragment's view model through
 * onReceiverIdChanged; a null Editable stays null, and the other callbacks do nothing.
 */
package app.send.ui

import android.text.Editable
import android.text.TextWatcher
import com.mivetix.wallet.screens.send.SendFragment

internal class SendFragmentNoteWatcher(
  private val fragment: SendFragment,
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

  override fun afterTextChanged(editable: Editable?) {
    val viewModel = fragment.viewModel
    viewModel.onReceiverIdChanged(editable?.toString())
  }
}
