/*
 * A FileItemView created with the add-file style attribute and widget style.
 */
package app.sumsub.view

import android.content.Context
import com.xgo.wallet.R

class AddFileItemView @JvmOverloads constructor(context: Context)
    : FileItemView(context, null, R.attr.sns_fileItemViewStyle, R.style.Widget_SNSFileItemView_AddFile)
