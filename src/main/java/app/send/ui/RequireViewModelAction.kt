package app.send.ui

import com.mivetix.wallet.screens.send.SendFragment

/**
 * Accesses the fragment's view model.
 * @param fragment host send fragment
 */
private class RequireViewModelAction(
    private val fragment: SendFragment
) : () -> Unit {
    override fun invoke() {
        // The value is discarded; reading the property is the only effect.
        fragment.viewModel
    }
}
