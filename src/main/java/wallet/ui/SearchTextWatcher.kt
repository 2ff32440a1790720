/*
 * Copies the search field's text into the view model's queryText after each edit. The before and
 * during callbacks do nothing.
 */
package wallet.ui

import android.text.Editable
import android.text.TextWatcher
import com.mivetix.wallet.screens.wallet.SearchWalletActivity

class SearchTextWatcher(private val activity: SearchWalletActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val viewModel = activity.viewModel
        // A null Editable leaves the previous query unchanged.
        if (s != null) {
            viewModel.queryText.value = s.toString()
        }
    }
}
