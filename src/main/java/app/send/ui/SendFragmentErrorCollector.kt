package app.send.ui

import app.databinding.SendFragmentBinding
import app.support.SnackbarStyle
import app.support.showKeyboard
import app.support.showSnackbarRes
import com.mivetix.wallet.screens.send.SendFragment

/**
 * Flow collector that routes error resource IDs to a fail snackbar and refocuses the memo input.
 * @param fragment the send fragment
 * @param binding the fragment layout binding
 */
private class SendFragmentErrorCollector(
    private val fragment: SendFragment,
    private val binding: SendFragmentBinding
) {
    /**
     * Collects error resource IDs, shows them and moves focus back to the memo input.
     */
    suspend fun collectErrors() {
        fragment.viewModel.errorResId.collect(ErrorCollector(fragment, binding))
    }

    private class ErrorCollector(
        private val fragment: SendFragment,
        private val binding: SendFragmentBinding
    ) : kotlinx.coroutines.flow.FlowCollector<Int> {
        /**
         * value is a string resource ID. requireView throws if the fragment's view is gone, so
         * collection must end with the view.
         */
        override suspend fun emit(value: Int) {
            fragment.requireView().showSnackbarRes(value, style = SnackbarStyle.FAIL)
            // Focus comes first so showKeyboard acts on the field that now holds focus.
            binding.memoInput.requestFocus()
            binding.memoInput.showKeyboard()
        }
    }
}

/** The receiver input errors: a snackbar, then the receiver field gets the focus. */
suspend fun SendFragment.observeFee(binding: SendFragmentBinding) =
    SendFragmentErrorCollector(this, binding).collectErrors()
