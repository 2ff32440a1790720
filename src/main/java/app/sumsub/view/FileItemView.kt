/*
 * Lays out a file row in code: the start icon, a text that stretches, and the end icon. Each icon
 * setter also sets whether that icon is shown. The end icon can take its own click listener.
 */
package app.sumsub.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A file row: start icon, file text, and an end icon that can take a click (e.g. remove). A null
 * icon hides it.
 */
open class FileItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Both icons start gone, so a row shows only its text until a drawable is set.
     */
    private val startIconView = ImageView(context).apply { visibility = View.GONE }
    private val textView = TextView(context)
    private val endIconView = ImageView(context).apply { visibility = View.GONE }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(startIconView)
        // Zero width with weight 1 lets the text take the space between the icons.
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(endIconView)
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun setStartIcon(icon: Drawable?) {
        startIconView.setImageDrawable(icon)
        startIconView.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    fun setEndIcon(icon: Drawable?) {
        endIconView.setImageDrawable(icon)
        endIconView.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    /**
     * A gone view gets no touches, so the listener only fires while setEndIcon has shown a
     * drawable. The listener stays set across icon changes.
     */
    fun setEndIconClickListener(listener: View.OnClickListener?) {
        endIconView.setOnClickListener(listener)
    }
}
