package app.support

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.xgo.wallet.R
import javax.inject.Inject

/**
 * Puts the icon of a coin or fiat currency into an ImageView. The icons are the app's drawables
 * named ic_coin_<code> (coins) and ic_fiat_<code> (fiat), code in lower case.
 */
class CoinIconLoader @Inject constructor(private val context: Context) {

    /** Lower-case codes of the coins that have an icon drawable. */
    val prefixedCoinNames: Lazy<List<String>?> = lazy {
        R.drawable::class.java.fields
            .map { it.name }
            .filter { it.startsWith(COIN_PREFIX) }
            .map { it.removePrefix(COIN_PREFIX) }
    }

    private fun drawableId(prefix: String, code: String): Int =
        context.resources.getIdentifier(prefix + code.lowercase(), "drawable", context.packageName)

    /**
     * Shows the icon of [coinName]. isFiat looks among the fiat icons first; baseIcon drops a
     * network suffix ("usdt-trc20" shows "usdt"). When no icon exists the placeholder is shown,
     * unless mustExisting is set (the view is left as it is) or withPlaceholder is off (cleared).
     * hideBorder removes the view's background ring.
     */
    fun showCoinIcon(
        coinName: String,
        imageView: ImageView,
        withPlaceholder: Boolean = true,
        isFiat: Boolean = false,
        hideBorder: Boolean = false,
        baseIcon: Boolean = false,
        mustExisting: Boolean = false,
        coin: Boolean = true,
    ) {
        val code = if (baseIcon) coinName.substringBefore('-').substringBefore('_') else coinName
        var id = 0
        if (isFiat || !coin) id = drawableId(FIAT_PREFIX, code)
        if (id == 0) id = drawableId(COIN_PREFIX, code)
        if (id == 0 && !isFiat && coin) id = drawableId(FIAT_PREFIX, code)
        if (hideBorder) imageView.background = null
        when {
            id != 0 -> imageView.setImageResource(id)
            mustExisting -> Unit
            withPlaceholder -> imageView.setImageResource(R.drawable.ic_coin_placeholder)
            else -> imageView.setImageDrawable(null)
        }
    }

    /**
     * Shows the icon of [coinCode] at [size] dp (0 keeps the view's size) with corners of [radius]
     * dp. link shows the base coin of a network code ("usdt-trc20" shows "usdt"); blocked shows it
     * in grey; disabled shows it half transparent.
     */
    fun showCoinIcon(
        coinCode: String,
        imageView: ImageView,
        link: Boolean,
        blocked: Boolean,
        disabled: Boolean,
        radius: Int,
        size: Int,
    ) {
        showCoinIcon(coinCode, imageView, withPlaceholder = true, baseIcon = link)
        val density = imageView.resources.displayMetrics.density
        if (size > 0) {
            val px = (size * density).toInt()
            imageView.layoutParams?.let { params ->
                params.width = px
                params.height = px
                imageView.layoutParams = params
            }
        }
        if (radius > 0) {
            val radiusPx = radius * density
            imageView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radiusPx)
                }
            }
            imageView.clipToOutline = true
        }
        imageView.colorFilter = if (blocked) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null
        imageView.alpha = if (disabled) 0.5f else 1f
    }

    /** Shows the icon of a fiat currency [code], or the placeholder. */
    fun showSymbolIcon(code: String, imageView: ImageView) {
        showCoinIcon(code, imageView, withPlaceholder = true, isFiat = true)
    }

    companion object {
        const val COIN_PREFIX = "ic_coin_"
        const val FIAT_PREFIX = "ic_fiat_"

        /** The same call with the loader passed first (the form Java callers use). */
        @JvmStatic
        fun showCoinIcon(
            loader: CoinIconLoader,
            coinCode: String,
            imageView: ImageView,
            link: Boolean,
            blocked: Boolean,
            disabled: Boolean,
            radius: Int,
            size: Int,
        ) = loader.showCoinIcon(coinCode, imageView, link, blocked, disabled, radius, size)

        /**
         * Market rows: the coin's icon by its key; silenceErrors keeps the placeholder for a coin
         * without an icon, allowLogos takes the base coin's icon for a pair key.
         */
        fun showCoinIcon(
            imageView: ImageView,
            coinKey: String,
            searchViewModel: CoinIconLoader,
            showRequestError: Boolean,
            silenceErrors: Boolean,
            allowLogos: Boolean,
        ) = searchViewModel.showCoinIcon(
            coinKey, imageView, withPlaceholder = silenceErrors, baseIcon = allowLogos, mustExisting = showRequestError
        )
    }
}
