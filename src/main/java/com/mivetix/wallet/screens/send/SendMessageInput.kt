/*
 * Wraps a message field with a live "typed/maximum" counter and an optional format error.
 * Construction inflates and binds the layout, reads the limit from the field's filters, and
 * attaches a watcher that refreshes the counter after every edit.
 */
package com.mivetix.wallet.screens.send

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivetix.wallet.databinding.SendMessageInputBinding
import com.xgo.wallet.R

@SuppressLint("SetTextI18n")
class SendMessageInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val binding: SendMessageInputBinding
    val maxLength: Int


    init {
        inflate(context, R.layout.send_message_input, this)

        binding = SendMessageInputBinding.bind(this)
        // Uses the first LengthFilter's max, or 0 if the field has none, so a 140 limit shows
        // "0/140" on an empty field.
        maxLength =
            binding.message.filters.filterIsInstance<InputFilter.LengthFilter>().getOrNull(0)?.max
                ?: 0

        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateCounter()
            }
        })
        // Draws the counter once up front, since the watcher only fires on edits.
        updateCounter()
    }

    fun setValidationErrorVisible(isVisible: Boolean) {
        binding.messageTextInput.error = if (isVisible) {
            context.getString(R.string.incorrect_message_format)
        } else {
            // Null clears any error shown on the input layout.
            null
        }
    }

    fun updateCounter() {
        val counterLen = binding.message.text?.toString()?.length ?: 0
        binding.messageCounter.text = "$counterLen/$maxLength"
    }
}
