/*
 * Helpers that start other apps: an email chooser, a market store page, a generic ACTION_VIEW link
 * and an installed app. openApp falls back to openMarketPage when the package has no launch
 * intent. bindOptionalLink shows or hides a link view depending on whether a url is given.
 */
package app.support

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.xgo.wallet.R
import timber.log.Timber

object IntentUtils {
    @JvmStatic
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
            // When no email app exists, nothing is shown to the user; the exception is only passed
            // to Timber under the checkInbox tag, inside FeatureGate.runIfEnabled.
            FeatureGate.runIfEnabled {
                Timber.tag("checkInbox")
                Timber.d(e)
            }
        }
    }

    @JvmStatic
    fun openMarketPage(context: Activity, packageName: String) = Intent(Intent.ACTION_VIEW)
        .also {
            it.data = Uri.parse("market://details?id=$packageName")
            context.startActivity(it)
        }

    /** Opens [uri] with ACTION_VIEW; false when no app handles it. */
    @JvmStatic
    fun openUri(context: Context, uri: Uri): Boolean = try {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context, such as the
        // application context.
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

    /** Starts the installed app [packageName], or opens its store page when it is not installed. */
    @JvmStatic
    fun openApp(context: Activity, packageName: String) {
        // This is null when the package is not installed or has no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            context.startActivity(launch)
        } else {
            openMarketPage(context, packageName)
        }
    }

    @JvmStatic
    fun bindOptionalLink(view: View, url: String?) {
        // A null url hides the view and attaches no listener. Otherwise the view is shown and
        // clicks go to a UrlOpenClickListener built with that url.
        view.visibility = if (url != null) {
            view.setOnClickListener(UrlOpenClickListener(view, url, null))
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
