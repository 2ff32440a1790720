package app.support

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.ImageView
import app.country.Country
import com.xgo.wallet.R
import h5.d_2
import java.util.Locale
import k4.n_2

object BrowserUtils {
    /**
     * Runs action only if some browser resolving http links also exposes a Custom Tabs service.
     * Failures from action are logged and returned; with no such browser an IllegalStateException
     * failure is returned.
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
                    ss.a_2.a.d(throwable)
                }
        }
        ?: Result.failure<IllegalStateException>(IllegalStateException("No browser installed"))

    fun loadCountryFlag(context: Context, imageView: ImageView, country: Country) {
        if (d_2.b == null) {
            d_2.b = d_2()
        }
        // Flags are bundled SVG assets named by lowercase country code, e.g. "DE" loads
        // flags/de.svg; Locale.US keeps lowercasing locale-independent.
        d_2.b.a(context).a
            .u(R.drawable.rect_10)
            .k(R.drawable.rect_10)
            .i(n_2.a)
            .load(
                Uri.parse(
                    "file:///android_asset/flags/${country.code.lowercase(Locale.US)}.svg",
                ),
            )
            .into(imageView)
    }
}
