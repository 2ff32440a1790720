/*
 * Shows the new OTP secret so the user can back it up, using the activity-scoped Setup2FAViewModel
 * shared with Settings2FAFragment. The code text follows otpState, and the checkbox mirrors
 * isValidationCodeSaved, with user changes handled by Setup2FABackupListener. Tapping the code or
 * the copy button puts the secret on the clipboard. Confirm hands off to confirmBackup, and
 * observeNavigation lets the view model drive navigation.
 */
package com.mivetix.wallet.screens.setup2fa

import app.navigation.observeNavigation
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.setup2fa.Setup2FABackupHiltBase
import app.setup2fa.Setup2FABackupListener
import app.support.toHtmlText as fromHtml
import com.mivetix.wallet.databinding.Backup2faFragmentBinding
import com.xgo.wallet.R

class Setup2FABackupFragment : Setup2FABackupHiltBase<Backup2faFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Backup2faFragmentBinding =
        Backup2faFragmentBinding::inflate

    private val setupViewModel: Setup2FAViewModel by activityViewModels()
    override val viewModel: Setup2FAViewModel get() = setupViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeNavigation(viewModel)

        // Masking with 0xffffff drops the alpha byte so the hint's HTML gets six hex digits, for
        // example 0xFF1A2B3C formats as #1A2B3C.
        val colorHex = String.format(
            "#%06X",
            ContextCompat.getColor(requireContext(), R.color.black) and 0xffffff
        )

        // Bind view
        binding.hint.text = getString(R.string.backup_2fa_code_hint, colorHex).fromHtml()


        // Set before the listener is attached so the initial value does not fire it; an unset
        // value shows unchecked.
        binding.checkbox.isChecked = viewModel.isValidationCodeSaved.value ?: false
        binding.checkbox.setOnCheckedChangeListener(Setup2FABackupListener(this))


        viewModel.isValidationCodeSaved.observe(viewLifecycleOwner) { isChecked ->
            binding.checkbox.isChecked = isChecked
        }
        viewModel.otpState.observe(viewLifecycleOwner) { info ->
            binding.code.text = info?.secret
        }


        // Shared by the copy button and the code text; it does nothing until otpState has a value.
        val copyListener = View.OnClickListener {
            viewModel.otpState.value?.let { info ->
                val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText("label", info.secret))
            }
        }

        binding.copy.setOnClickListener(copyListener)
        binding.code.setOnClickListener(copyListener)

        binding.confirm.setOnClickListener { viewModel.confirmBackup() }
    }


}
