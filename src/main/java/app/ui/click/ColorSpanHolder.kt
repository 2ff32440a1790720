/*
 * Builds a foreground color span from the keyColor resource once, on first access to keyColorSpan,
 * then reuses it.
 */
package app.ui.click

import android.text.style.ForegroundColorSpan
import app.support.ResourceStrings
import com.xgo.wallet.R

class ColorSpanHolder(val resources: ResourceStrings) {
    val keyColorSpan: Lazy<ForegroundColorSpan> = lazy(KeyColorSpanSupplier())

    private inner class KeyColorSpanSupplier : () -> ForegroundColorSpan {
        override fun invoke(): ForegroundColorSpan {
            return ForegroundColorSpan(resources.resolveValue(R.color.keyColor))
        }
    }
}
