package com.mivetix.wallet.utils.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import autofit.AutofitEditText

/**
 * Input that keeps the caret at the end of its text and never shows the soft keyboard.
 */
class TransferInputView(context: Context, attrs: AttributeSet?) : AutofitEditText(context, attrs) {
  init {
    inputType = InputType.TYPE_NULL
    setRawInputType(InputType.TYPE_CLASS_TEXT)

    isFocusable = true
    isFocusableInTouchMode = true
    setTextIsSelectable(true)
    showSoftInputOnFocus = false
  }

  /**
   * The caret is forced to the end on every selection change, so taps cannot place it mid-text.
   */
  override fun onSelectionChanged(selStart: Int, selEnd: Int) {
    text?.let {
      setSelection(it.length)
    }
    super.onSelectionChanged(selStart, selEnd)
  }
}
