package app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/** The radio button of a single-select questionnaire row. */
class RadioButtonView(context: Context, attrs: AttributeSet?) : AppCompatRadioButton(context, attrs)
