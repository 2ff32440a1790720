package app.receive

import app.databinding.TitleBinding
import com.xgo.wallet.R

class NetworkHeaderBinder(private val binder: df.a_2<NetworkHeader, TitleBinding>) :
    (TitleBinding, List<Any>) -> Unit {
    /**
     * items is never read; the title uses receive_network_header with the code from binder.z().
     */
    override fun invoke(binding: TitleBinding, items: List<Any>) {
        binding.title.text =
            binder.w.run {
                getString(R.string.receive_network_header, binder.z().code)
            }
    }
}
