/*
 * Text watcher that clears the error shown on the sign-up form's referral code input whenever that
 * input's text changes. The before and after callbacks do nothing.
 */
package app.signup.ui

import android.text.Editable
import android.text.TextWatcher
import com.mivetix.wallet.databinding.SignUpFragmentBinding

class ErrorClearingWatcher(private val binding: SignUpFragmentBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.referralCodeTextInput.error = null
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }

}
