package widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/** The check box of a multi-select questionnaire row. */
class StyledCheckBox(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)
