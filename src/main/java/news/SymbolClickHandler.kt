/*
 * Opens news for a coin symbol. Activity mode goes to the news activity with NewsActivityArgs
 * built from fullName. Otherwise the symbol string goes into a bundle under fullName for the
 * news-by-symbol action.
 */
package news

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.xgo.wallet.R

class SymbolClickHandler(private val fragment: NewsCurrenciesFragment) : (String) -> Unit {
    override fun invoke(fullName: String) {
        if (fragment.isActivityMode) {
            fragment.findNavController().navigate(R.id.newsActivity, NewsActivityArgs(fullName = fullName).toBundle(), null, null)
        } else {
            val bundle = Bundle().apply {
                this.putString("fullName", fullName)
            }

            fragment.findNavController().navigate(
                R.id.action_newsFragment_to_newsBySymbolFragment,
                bundle,
                null,
                null
            )
        }
    }
}
