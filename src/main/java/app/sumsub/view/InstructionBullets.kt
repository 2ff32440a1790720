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
 * One bullet of an instructions screen: an icon at the start, a title and a subtitle below it.
 * An empty text or a null icon hides its view.
 */
internal open class InstructionFeatureBullet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val iconView = ImageView(context).apply { visibility = View.GONE }
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(iconView)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
            titleView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var subtitle: CharSequence?
        get() = subtitleView.text
        set(value) {
            subtitleView.text = value
            subtitleView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    var iconStart: Drawable?
        get() = iconView.drawable
        set(value) {
            iconView.setImageDrawable(value)
            iconView.visibility = if (value == null) View.GONE else View.VISIBLE
        }
}

/** An instructions bullet that shows an example as approved or rejected (its step state). */
internal class InstructionStatusBullet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : InstructionFeatureBullet(context, attrs), StepStateAware {

    override var SNSStepState: StepState = StepState.INIT
        set(value) {
            field = value
            refreshDrawableState()
        }
}
