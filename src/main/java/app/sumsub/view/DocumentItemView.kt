/*
 * Lays out a document row in code. A horizontal row holds the start icon, an inner vertical column
 * with the title over the subtitle, and the end icon. Callers fill it only through the four
 * setters, and each setter also sets whether its child is shown, so an unset part takes no room.
 */
package app.sumsub.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A document row: start icon, title with an optional subtitle below it, and an end icon. An
 * empty subtitle or a null icon hides that part.
 */
open class DocumentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Starts gone, like the subtitle and the end icon, so a row whose setters were never called
     * shows only the title.
     */
    private val iconStartView = ImageView(context).apply { visibility = View.GONE }
    private val titleView = TextView(context)
    private val subtitleView = TextView(context).apply { visibility = View.GONE }
    private val iconEndView = ImageView(context).apply { visibility = View.GONE }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconStartView)
        // The column gets zero width with weight 1, so it takes whatever width the two icons leave
        // and a long title stays between them instead of pushing the end icon out.
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(iconEndView)
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setSubtitle(subtitle: CharSequence?) {
        subtitleView.text = subtitle
        // TextUtils.isEmpty is true for both null and "", so either one hides the line and the
        // title is centred alone in the row.
        subtitleView.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE
    }

    fun setIconStart(icon: Drawable?) {
        iconStartView.setImageDrawable(icon)
        iconStartView.visibility = if (icon == null) View.GONE else View.VISIBLE
    }

    fun setIconEnd(icon: Drawable?) {
        iconEndView.setImageDrawable(icon)
        iconEndView.visibility = if (icon == null) View.GONE else View.VISIBLE
    }
}
