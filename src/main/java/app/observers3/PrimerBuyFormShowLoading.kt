/*
 * A no-argument action that posts the second-step flag and a submit event through postValue.
 */
package app.observers3

import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment

class PrimerBuyFormShowLoading(val fragment: PrimerBuyFormFragment) : Function0<Unit> {

    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.isSecondStep.postValue(true)
        viewModel.submitEvent.postValue(Unit)
    }
}
