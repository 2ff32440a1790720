// Stand-in for the card-checkout SDK's search field (the SDK is not served): a single-line text
// field.
package io.primer.android.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SearchViewWidgetV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        isSingleLine = true
    }
}
