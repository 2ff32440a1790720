/*
 * A DocumentItemView created with the selector item style attribute and widget style.
 */
package app.sumsub.view

import android.content.Context
import com.xgo.wallet.R

class SelectorItemView @JvmOverloads constructor(context: Context)
    : DocumentItemView(context, null, R.attr.sns_SelectorItemViewStyle, R.style.Widget_SNSSelectorItemView)
