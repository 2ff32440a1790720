package com.mivetix.wallet.screens.setup2fa

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.createViewModelLazy
import com.mivetix.wallet.databinding.Setup2faValidationFragmentBinding
import com.xgo.wallet.R
import app.support.toHtmlText as fromHtml
import app.setup2fa.Setup2FAHiltFragment
import util.plainText
import analytics.LiveDataDispatcher

class Setup2FAValidationFragment : Setup2FAHiltFragment<Setup2faValidationFragmentBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to the activity, so every setup screen hosted there shares one Setup2FAViewModel.
     */
    private val viewModelDelegate by createViewModelLazy(Setup2FAViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })
    override val viewModel get() = viewModelDelegate
    override val bindingInflater = ViewBindingInflater

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Masks off alpha to give a six-digit hex colour for the HTML hint, e.g. opaque black
        // 0xFF000000 becomes "#000000".
        val textColor = String.format("#%06X", (ContextCompat.getColor(requireContext(), R.color.black) and 0xffffff))
        binding.hint.text = getString(R.string.setup_2fa_code_hint, textColor).fromHtml()
        binding.validationCode.plainText(viewModel.validationCodeState)
        binding.enable.setOnClickListener { verifyCode() }
        // Fires on every change to the code, not only on validity flips, so the button follows
        // the code's validity while no validation is running.
        viewModel.isValidationCodeValid.observe(viewLifecycleOwner) { binding.enable.isEnabled = it != false && binding.enableProgress.isInvisible }
        binding.validationCode.setOnEditorActionListener { _, _, _ ->
            verifyCode()

            // Returning true consumes the editor action.
            true
        }

        // A countdown event (the enabled entry's id) ends the loading state started by verifyCode
        // and moves on to the backup step (LiveDataDispatcher kind 15).
        viewModel.countdownEvent.observe(viewLifecycleOwner, LiveDataDispatcher(this, 15))
        // A refused code comes back as the view model's error message.
        viewModel.errorMessage.observe(viewLifecycleOwner) { showError(it) }
    }

    override fun showError(text: String?) {
        super.showError(text)
        setLoading(false)
    }

    fun onValidateClicked() = verifyCode()

    fun verifyCode() {
        // Only a known-empty code stops here; a null value, with nothing emitted yet, still
        // proceeds.
        if (viewModel.isValidationCodeValid.value == false) return

        viewModel.validateCode()
        setLoading(true)
    }

    fun setLoading(isLoading: Boolean) {
        // isInvisible keeps the spinner's layout space, so the button does not shift.
        binding.enableProgress.isInvisible = isLoading == false
        binding.enable.text = if (isLoading) null else getString(R.string.enable_2fa)
        binding.enable.isEnabled = isLoading == false
    }
}
