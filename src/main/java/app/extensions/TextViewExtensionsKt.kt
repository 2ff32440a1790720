/*
 * TextView helpers that drop link underlines, swap the right compound drawable, and set text while
 * hiding the view when that text is blank.
 */
package app.extensions

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * 移除TextView中所有链接（URLSpan）的下划线。
 */
fun TextView.removeLinkUnderlines() {
    // Copies the current text together with its spans, so the new link spans can be set on the
    // copy.
    val spannable = SpannableString(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
        val newUrlSpan = object : URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Runs the normal link styling first, then turns off only the underline, so the
                // link color stays.
                ds.isUnderlineText = false // 关键：移除下划线
            }
        }
        // Flags 0: the new span covers exactly the old span's start and end.
        spannable.setSpan(
            newUrlSpan,
            spannable.getSpanStart(urlSpan),
            spannable.getSpanEnd(urlSpan),
            0
        )
    }
    // The copy only reaches the view once it is assigned back here.
    text = spannable
}

/**
 * 为TextView设置位于文本右侧的drawable。
 * 它会保留现有的其他drawable，只替换或添加右侧的图标。
 * 如果传入null，则移除该位置的drawable。
 */
fun TextView.setEndDrawableRes(@DrawableRes drawableResId: Int?) {
    // Uses absolute left, top, right, bottom slots, so the drawable goes on the right in any
    // layout direction.
    val drawables = this.compoundDrawables
    // A null id gives a null drawable, which clears the right slot.
    val endDrawable = drawableResId?.let { ContextCompat.getDrawable(context, it) }
    // drawables order: left, top, right, bottom
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], endDrawable, drawables[3])
}

/**
 * 如果字符串是空的或只有空格，则隐藏 TextView
 * */
fun TextView.setTextResourceOrHide(@StringRes id: Int) {
    context.getText(id).let {
        visibility = if (it.isBlank()) View.GONE else View.VISIBLE
        text = it
    }
}

/**
 * 如果字符串是空的或只有空格，则隐藏 TextView
 * */
fun TextView.setTextOrHide(text: CharSequence?) {
    // Null or whitespace-only text hides the view with GONE; the text is still assigned.
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    this.text = text
}
