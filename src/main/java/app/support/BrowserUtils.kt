/*
 * Provides a guard that runs an action only when some installed browser offers a Custom Tabs
 * service, and a loader that shows a country's flag from the app's assets in an ImageView through
 * Glide.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.ImageView
import app.country.Country
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.xgo.wallet.R
import timber.log.Timber
import java.util.Locale

object BrowserUtils {
    /**
     * Lists packages whose activities handle a browsable http VIEW intent and keeps those that
     * also resolve a Custom Tabs service. The action runs inside runCatching only if at least one
     * package remains, so anything it throws is logged and returned as a failed Result.
     */
    fun runIfCustomTabsAvailable(context: Context, action: () -> Unit): Result<*> = context
        .packageManager
        .queryIntentActivities(
            Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null)),
            0,
        )
        .mapNotNull {
            context
                .packageManager
                .resolveService(
                    Intent().apply {
                        this.action = "android.support.customtabs.action.CustomTabsService"
                        setPackage(it.activityInfo.packageName)
                    },
                    0,
                )
        }
        .takeIf(List<ResolveInfo>::isNotEmpty)
        ?.let {
            runCatching(action)
                .onFailure { throwable ->
                    Timber.e(throwable)
                }
        }
        ?: Result.failure<IllegalStateException>(IllegalStateException("No browser installed"))

    /**
     * Country code "DE" gives flags/de.svg. Locale.US keeps the lowercasing the same under any
     * device locale. The placeholder also serves as the error image.
     */
    fun loadCountryFlag(context: Context, imageView: ImageView, country: Country) {
        Glide.with(context)
            .load(
                Uri.parse(
                    "file:///android_asset/flags/${country.code.lowercase(Locale.US)}.svg",
                ),
            )
            .placeholder(R.drawable.rect_10)
            .error(R.drawable.rect_10)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
    }
}
