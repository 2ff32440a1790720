/*
 * Reacts to edits in the wallet-ID field. It moves the clear button and shows or hides it. When
 * the text differs from the view model's state, it stores the text in the saved state and
 * revalidates it, emitting null for a valid ID or an error string otherwise.
 */
package app.onboarding

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.onboarding.SetupWalletIDFragment
import com.mivetix.wallet.screens.onboarding.SetupWalletIDViewModel
import com.xgo.wallet.R
import kotlinx.coroutines.launch

class WalletIdTextWatcher(private val fragment: SetupWalletIDFragment) : TextWatcher {

    override fun afterTextChanged(p0: Editable?) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (p0 != null) {
            // Place the clear button right after the typed text
            val bounds = Rect()
            // Measures the whole current text, so the offset equals its pixel width: 120 px of
            // text moves the button 120 px to the right.
            fragment.binding.walletId.paint.getTextBounds(p0, 0, fragment.binding.walletId.length(), bounds)
            val width = bounds.width().toFloat()
            fragment.binding.clearButton.translationX = width
        }
        fragment.binding.clearButton.visibility = when {
            p0.isNullOrEmpty() -> View.INVISIBLE
            else -> View.VISIBLE
        }


        val model: SetupWalletIDViewModel = fragment.viewModel
        val walletId = p0.toString()
        if (model.walletIdState.value != walletId) {
            model.savedStateHandle["KEY_WALLET_ID"] = walletId

            // Cancels any validation still running for earlier text before starting one for this
            // text.
            model.validationJob?.cancel()
            model.validationJob = model.viewModelScope.launch(model.exceptionHandler) {
                if (model.isValidWalletId(walletId))
                    model.errorEvents.emit(null)
                else
                    model.errorEvents.emit(model.navigator.getString(R.string.setup_wallet_id_desc_2))
            }
        }
    }
}
