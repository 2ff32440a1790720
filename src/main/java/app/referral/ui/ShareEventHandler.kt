/*
 * Turns each link and code pair into a text share intent and launches it through the system
 * chooser.
 */
package app.referral.ui

import android.content.Intent
import app.support.FeatureGate
import com.mivetix.wallet.screens.referral.ReferralFragment
import com.xgo.wallet.R
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Share event collector for ReferralFragment.
 * Collects share event pairs and launches system share intent.
 *
 * @property fragment Parent ReferralFragment instance
 */
internal class ShareEventHandler(
    private val fragment: ReferralFragment
) : FlowCollector<Pair<String, String>> {

    override suspend fun emit(shareEvent: Pair<String, String>) {
        // The first value is the link and the second the code, filling the share pattern string in
        // that order.
        val (link, code) = shareEvent
        try {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    fragment.getString(R.string.referral_screen_share_pattern, link, code)
                )
                type = "text/html"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // The chooser makes the system ask for a target app each time instead of using a
            // default.
            val shareIntent = Intent.createChooser(intent, "send")
            fragment.startActivity(shareIntent)
        } catch (e: IOException) {
            // The IOException is logged only when FeatureGate runs the logging action.
            FeatureGate.runIfEnabled(LogErrorAction(e))
        }
    }
}
