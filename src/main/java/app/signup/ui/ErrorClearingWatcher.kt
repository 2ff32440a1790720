package app.signup.ui

import android.text.Editable
import android.text.TextWatcher
import app.databinding.SignUpBinding

class ErrorClearingWatcher(private val binding: SignUpBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every edit, including deletions, so the error clears immediately.
        binding.inputLayout.error = null
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }

}
