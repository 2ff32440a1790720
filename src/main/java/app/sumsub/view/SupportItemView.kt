/*
 * A DocumentItemView created with the support item style attribute and widget style.
 */
package app.sumsub.view

import android.content.Context
import com.xgo.wallet.R

class SupportItemView @JvmOverloads constructor(context: Context)
    : DocumentItemView(context, null, R.attr.sns_SupportItemViewStyle, R.style.Widget_SNSSupportItemView)
