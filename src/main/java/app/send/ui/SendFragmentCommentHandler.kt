/*
 * Checks a send comment as it changes, stores it and its validity in the view model's saved state,
 * then runs commentChanged in viewModelScope with the view model's exception handler.
 */
package app.send.ui

import android.text.Editable
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.send.SendFragment
import app.support.InputValidators
import kotlinx.coroutines.launch

internal class SendFragmentCommentHandler(
    private val fragment: SendFragment,
) : Function1<Editable?, Unit> {
    override fun invoke(editable: Editable?) {
        val viewModel = fragment.viewModel
        val rawComment = editable?.toString().orEmpty()
        // The pattern check and the 255-character cap both run on the untrimmed text, so leading
        // or trailing spaces count toward the cap even though the trimmed text is stored.
        val isValid = InputValidators.COMMENT_PATTERN.matcher(rawComment).matches() && rawComment.length <= 255
        viewModel.savedStateHandle["KEY_COMMENT"] = rawComment.trim().toString()
        // Blank text counts as valid whatever the pattern says, so clearing the field marks the
        // comment valid.
        viewModel.savedStateHandle["KEY_COMMENT_VALID"] = rawComment.isBlank() || isValid
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.commentChanged()
        }
    }
}
