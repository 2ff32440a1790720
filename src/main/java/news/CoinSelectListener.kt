/*
 * Opens the coin news destination from the news feed for a chosen name.
 */
package news

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.xgo.wallet.R

class CoinSelectListener(private val fragment: NewsFeedFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.findNavController().navigate(
            R.id.newsCoinFragment,
            Bundle().apply {
                // The name travels under the fullName argument key.
                putString("fullName", name)
            })
    }
}
