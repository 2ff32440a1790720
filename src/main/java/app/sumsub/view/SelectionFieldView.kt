/*
 * A field that cannot be typed into; it offers choices from a dialog that lists items. Focus
 * changes are handled by FocusChangeHandler and clicks by ClickHandler. A tap on a dialog row goes
 * to SingleChoiceClickListener.
 */
package app.sumsub.view

import android.content.Context
import android.text.InputType
import app.kyc.personalinfo.FocusChangeHandler
import app.sns.assets.IconProvider
import app.sns.styles.AppServices
import app.ui.click.ClickHandler
import com.xgo.wallet.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SelectionFieldView @JvmOverloads constructor(
    context: Context
) :
    ApplicantDataFieldView(context, null, R.attr.sns_applicantDataFieldViewStyle) {

    companion object {

        const val DEFAULT_INPUT_FLAGS = InputType.TYPE_NULL
    }

    /**
     * Empty by default, so the dialog shows no rows until the caller assigns items.
     */
    var items: Array<String> = emptyArray()

    init {
        inputLayout?.editText?.onFocusChangeListener = FocusChangeHandler(this, 2)
        inputLayout?.editText?.setOnClickListener(ClickHandler(this, 23))
        inputLayout?.endIconDrawable = AppServices.get<IconProvider>().getIcon(context, "iconMore")
    }

    fun showItemsDialog() {
        @Suppress("UNCHECKED_CAST")
        val choices: Array<CharSequence> = items as Array<CharSequence>
        val builder = MaterialAlertDialogBuilder(context, 0)
        builder.setItems(choices, SingleChoiceClickListener(this))
        builder.create().show()
    }
}
