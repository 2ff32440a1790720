/*
 * A no-argument action that launches a coroutine in the view model's scope under its exception
 * handler; the body only checks submitted.
 */
package app.observers3

import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment
import kotlinx.coroutines.launch

class PrimerBuyFormLoadAction(val fragment: PrimerBuyFormFragment) : Function0<Unit> {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            if (viewModel.submitted) return@launch
        }
    }
}
