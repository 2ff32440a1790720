package app.observers3

import android.view.View
import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment

class PrimerBuyFormCallbacks(val fragment: PrimerBuyFormFragment) : qo.b_2 {

    /**
     * Card availability is true when any entry's a equals "PAYMENT_CARD".
     */
    override fun l(list: List<ro.a_2>) {
        fragment.viewModel.submitted = true
        fragment.viewModel.isCardAvailable.l(list.firstOrNull { it.a == "PAYMENT_CARD" } != null)
    }

    override fun m() {
        val binding = fragment.cardInputBinding
        binding.successView.visibility = View.VISIBLE
        binding.formView.visibility = View.GONE
        fragment.viewModel.messageEvent.j("success")
    }

    override fun n() {
        val binding = fragment.cardInputBinding
        // INVISIBLE keeps successView's space in the layout, unlike GONE.
        binding.successView.visibility = View.INVISIBLE
        binding.formView.visibility = View.VISIBLE
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(handler: m8.d0_2) {
        (handler.b as vq.n_2<Unit>).m(Unit)
    }

    /**
     * b and j both pass the error to onPrimerFailed.
     */
    override fun b(error: lp.a_2) {
        fragment.onPrimerFailed(error)
    }

    override fun c() {}
    override fun d() {}
    override fun e() {}
    override fun f() {}
    override fun g() {}
    override fun h() {}
    override fun i() {}

    override fun j(error: lp.a_2) {
        fragment.onPrimerFailed(error)
    }

    override fun k() {}
}
