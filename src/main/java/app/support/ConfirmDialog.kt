package app.support

import android.content.Context
import androidx.annotation.StringRes

/** [Context.showConfirmDialog] with the context passed as an argument. */
fun showConfirmDialog(
    context: Context,
    @StringRes title: Int,
    @StringRes message: Int?,
    @StringRes yesOption: Int,
    @StringRes noOption: Int?,
    onConfirm: () -> Unit,
) = context.showConfirmDialog(title, message, yesOption, noOption, onConfirm)
