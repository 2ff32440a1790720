/*
 * Collects an authenticator or backup code for a scope upgrade and submits it through the
 * activity-scoped view model. The tab layout writes use2FA, which decides which of the two inputs
 * is shown, while canSubmit gates the confirm button. Submitting disables the form and calls
 * next(); showError re-enables it.
 */
package app.scope.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.forEach
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.databinding.ScopeUpgrade2faFragmentBinding
import app.observers3.SwitchingObserver
import app.support.InputValidators
import app.support.IntentUtils
import com.google.android.material.tabs.TabLayout
import com.mivetix.wallet.screens.scope.Enter2FAViewModel

open class Enter2FAFragment : HiltBindingFragment<ScopeUpgrade2faFragmentBinding>() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Scoped to the hosting activity, so use2FA and the typed codes are shared with anything else
     * in that activity using this view model.
     */
    override val viewModel: Enter2FAViewModel by activityViewModels()

    /**
     * Declared above bindingInflater because property initializers run top to bottom; moved below
     * it, bindingInflater would be read while still null.
     */
    private val inflater: (LayoutInflater, ViewGroup?, Boolean) -> ScopeUpgrade2faFragmentBinding = ScopeUpgrade2faFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.use2FA.observe(viewLifecycleOwner, { use2FA ->
            binding.textInput2FA.isVisible = use2FA
            binding.textInputBackupCode.isVisible = !use2FA
        })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 means the authenticator code and any other tab the backup code; a null tab
                // also counts as the backup code.
                viewModel.use2FA.value = tab?.position == DEFAULT_FLAG
            }
        })

        viewModel.canSubmit.observe(viewLifecycleOwner, { canSubmit ->
            binding.confirm.isEnabled = canSubmit
        })

        InputValidators.bindTextToLiveData(binding.edit2FA, viewModel.twoFACode)
        InputValidators.bindTextToLiveData(binding.editBackupCode, viewModel.backupCode)

        // Shared by both code inputs: the keyboard action submits the form
        val editorListener = TextView.OnEditorActionListener { _, _, _ ->
            confirm()
            // Returning true consumes the action, so the keyboard does no default handling on top
            // of the submit.
            true
        }
        binding.confirm.setOnClickListener { confirm() }
        binding.edit2FA.setOnEditorActionListener(editorListener)
        binding.editBackupCode.setOnEditorActionListener(editorListener)

        // The upgrade's request id: the popup returns it to the caller and closes.
        viewModel.errorMessage2.observe(viewLifecycleOwner, SwitchingObserver(this, 9))

        // Runs after the listener is added, so the selection writes use2FA back in sync; a null
        // use2FA picks tab 1, and selecting the tab that is already selected does nothing.
        binding.tabLayout.getTabAt(if (viewModel.use2FA.value == true) DEFAULT_FLAG else 1)?.select()

        IntentUtils.bindOptionalLink(binding.help, viewModel.walletId)
    }

    final override fun showError(message: String?) {
        super.showError(message)

        setFormEnabled(true)
    }

    fun setFormEnabled(enabled: Boolean) {
        binding.form.forEach { it.isEnabled = enabled }

        // isInvisible keeps the button's space, so the progress indicator swaps in without the
        // layout shifting.
        binding.confirm.isInvisible = !enabled
        binding.confirmProgress.isInvisible = enabled
    }

    open fun confirm() {
        setFormEnabled(false)

        viewModel.next()
    }

    /** The submit as FragmentEditorListener (kind 2) names it. */
    fun onConfirmClicked() = confirm()
    fun onCancel() = confirm()

    final override val bindingInflater = inflater
}
