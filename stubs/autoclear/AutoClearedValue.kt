// Stand-in for the card-checkout SDK's helper (the SDK is not served): a fragment value dropped
// whenever the fragment's view is destroyed; an initializer, if given, builds it again on the next
// read.
package autoclear

import androidx.fragment.app.Fragment
import holder.ValueHolder
import io.primer.android.ui.utils.AutoClearedValueObserver

class AutoClearedValue(val fragment: Fragment, private val initializer: (() -> Any?)? = null) : ValueHolder {

    override var value: Any? = null

    init {
        fragment.lifecycle.addObserver(AutoClearedValueObserver(this, fragment))
    }

    fun getValue(thisRef: Any?): Any =
        value ?: initializer?.invoke()?.also { value = it }
            ?: throw IllegalStateException("Value read while the fragment has no view")
}
