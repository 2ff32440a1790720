/*
 * Opens the coin news screen from the wallet pager, passing the fragment's coinName under the
 * "fullName" key, which the target screen must read.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.xgo.wallet.R

class NewsCoinNavRef (private val fragment: BaseChartFragment): () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigate(
            R.id.action_walletPagerFragment_to_newsCoinFragment2,
            Bundle().apply { putString("fullName", fragment.coinName) }
        )
    }
}
