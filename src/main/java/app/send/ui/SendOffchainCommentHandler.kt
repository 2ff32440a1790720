/*
 * Stores an off-chain comment and whether it is valid in the view model's saved state, then calls
 * updateUI directly on the calling thread.
 */
package app.send.ui

import android.text.Editable
import com.mivetix.wallet.screens.send.SendOffchainFragment
import app.support.InputValidators

internal class SendOffchainCommentHandler(
    private val fragment: SendOffchainFragment,
) : Function1<Editable?, Unit> {
    override fun invoke(editable: Editable?) {
        val viewModel = fragment.viewModel
        val comment = editable?.toString().orEmpty()
        // A comment is valid if it matches COMMENT_PATTERN and has at most 255 characters. Blank
        // text is valid whatever the pattern says, and the comment is stored untrimmed.
        val isValid = InputValidators.COMMENT_PATTERN.matcher(comment).matches() && comment.length <= 255
        viewModel.savedStateHandle["KEY_COMMENT"] = comment
        viewModel.savedStateHandle["KEY_COMMENT_VALID"] = comment.isBlank() || isValid
        viewModel.updateUI()
    }
}
