/*
 * Builds a VIEW intent for the transaction link with Custom Tabs extras set by hand and starts it
 * with slide animations.
 */
package app.transaction.di

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import transaction.TransactionDetailedFragment
import com.xgo.wallet.R
import transaction.TransactionDetailsUi

class OpenUrlInCustomTab(
    private val fragment: TransactionDetailedFragment,
    private val link: TransactionDetailsUi
) : () -> Unit {
    override fun invoke() {
        val intent = Intent("android.intent.action.VIEW")
        // These activity options are built before the intent is configured and are passed to
        // startActivity at the end.
        val animations =
            androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(
                fragment.requireContext(),
                R.anim.slide_in_right, R.anim.slide_out_left
            ).toBundle()
        // Custom Tabs extras: empty session, instant apps on, default colors and share state
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val session = Bundle()
            androidx.core.app.BundleCompat.putBinder(session, "android.support.customtabs.extra.SESSION", null)
            intent.putExtras(session)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val context = fragment.requireContext()
        // Uri.parse does not validate the string, so a malformed url only fails when an activity
        // tries to handle it.
        intent.data = Uri.parse(link.url)
        // If no activity can handle the intent, this throws ActivityNotFoundException.
        androidx.core.content.ContextCompat.startActivity(context, intent, animations)
    }
}
