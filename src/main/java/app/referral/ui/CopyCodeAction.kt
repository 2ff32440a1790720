/*
 * Copies the loaded referral code to the clipboard and confirms with a success snackbar anchored
 * to the link text. The tap is recorded for analytics before any check, so it counts even when no
 * data is loaded, the code is null, the fragment is detached or no clipboard service exists; each
 * of those cases ends quietly.
 */
package app.referral.ui

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.getSystemService
import app.databinding.ReferralViewBinding
import app.support.SnackbarStyle
import app.support.SnackbarUtils
import app.support.getDataOrNull
import com.mivetix.wallet.data.analytics.model.ShareActions
import com.mivetix.wallet.screens.referral.ReferralFragment
import com.xgo.wallet.R

class CopyCodeAction(
    private val fragment: ReferralFragment,
    private val binding: ReferralViewBinding
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.recordShareAction(ShareActions.COPY_CODE)
        val resource = fragment.viewModel.referralDataFlow.value
        val linkInfo = resource.getDataOrNull() ?: return

        val code = linkInfo.code ?: return
        fragment.context?.let { ctx ->
            val anchorView = binding.linkText
            val message = ctx.getString(R.string.referral_screen_code_copied_message)
            // Because let is inline, this return leaves invoke itself, so no clip is set and no
            // snackbar is shown.
            val clipboard = ctx.getSystemService<ClipboardManager>() ?: return
            clipboard.setPrimaryClip(ClipData.newPlainText("Personal code", code))
            SnackbarUtils.showSnackbar(anchorView, message, SnackbarStyle.SUCCESS)
        }
    }
}
