package app.referral.ui

import android.view.View
import app.databinding.ReferralViewBinding

/**
 * Switches the referral screen between its loading placeholders and its content.
 */
object ReferralViewUtils {
    fun setPlaceholdersVisible(binding: ReferralViewBinding, visible: Boolean) {
        binding.placeholderView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.contentView.visibility = if (visible) View.GONE else View.VISIBLE
        binding.actionView.visibility = if (visible) View.GONE else View.VISIBLE
    }
}
