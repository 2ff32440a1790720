/*
 * Groups a ResourceStrings and a ConfigTextProvider with an accent span.
 */
package app.instructions.adapter

import android.text.style.ForegroundColorSpan
import app.support.ConfigTextProvider
import app.support.ResourceStrings
import com.xgo.wallet.R

class InstructionsStyles(val resources: ResourceStrings, val numberFormatter: ConfigTextProvider) {
    /**
     * The span is held as a Lazy object, not a delegated property, so readers call .value. It is
     * built on first read from R.color.black, resolved through resources, and the same instance is
     * returned afterwards.
     */
    val accentSpan = lazy { ForegroundColorSpan(resources.resolveValue(R.color.black)) }
}
