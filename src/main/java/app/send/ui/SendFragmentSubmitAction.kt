package app.send.ui

import com.mivetix.wallet.screens.send.SendFragment

/**
 * Invokes the send ViewModel submit action.
 * @param fragment host send fragment
 */
internal class SendFragmentSubmitAction(
    private val fragment: SendFragment
) : () -> Unit {
    override fun invoke() {
        // Each invocation calls submit() again; no state is kept between calls.
        fragment.viewModel.submit()
    }
}
