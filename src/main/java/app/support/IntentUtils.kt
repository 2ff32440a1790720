package app.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.xgo.wallet.R
import timber.log.Timber

object IntentUtils {
    /**
     * The user chooses the email app from a chooser. If no activity is found, the error is logged
     * only while the gate is enabled and is never rethrown.
     */
    fun openEmailApp(context: Activity) {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_APP_EMAIL)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.check_inbox)
                )
            )
        } catch (e: ActivityNotFoundException) {
            FeatureGate.runIfEnabled {
                Timber.tag("checkInbox")
                Timber.d(e)
            }
        }
    }

    /**
     * Returns the intent. An ActivityNotFoundException from startActivity reaches the caller when
     * no app handles market links.
     */
    fun openMarketPage(context: Activity, packageName: String) = Intent(Intent.ACTION_VIEW)
        .also {
            it.data = Uri.parse("market://details?id=$packageName")
            context.startActivity(it)
        }

    /**
     * A null url hides the view and sets no listener.
     */
    fun bindOptionalLink(view: View, url: String?) {
        view.visibility = if (url != null) {
            view.setOnClickListener(UrlOpenClickListener(view, url, null))
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
