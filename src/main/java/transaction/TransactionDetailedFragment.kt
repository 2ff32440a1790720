package transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.databinding.DetailScreenBinding
import app.databinding.DetailScreenInflater
import app.observers3.ObserverDispatcher
import app.support.CoinIconLoader

/**
 * The transaction details card: renders each [TransactionDetailsUi] posted to [details] into a
 * [DetailScreenBinding] (ObserverDispatcher kind 18); its link button opens the transaction's page
 * in a custom tab (OpenLinkAction).
 */
class TransactionDetailedFragment : Fragment() {

    /** The details shown; every value posted is rendered. */
    val details = MutableLiveData<TransactionDetailsUi>()

    private var viewBinding: DetailScreenBinding? = null

    /** The card's views; only between onCreateView and onDestroyView. */
    val binding: DetailScreenBinding
        get() = viewBinding!!

    /** Loads the coin icons of the card. */
    val viewModelFactory: CoinIconLoader by lazy { CoinIconLoader(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DetailScreenInflater.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        details.observe(viewLifecycleOwner, ObserverDispatcher(this, 18))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
