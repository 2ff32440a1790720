// Stand-in for the card-checkout SDK's helpers (the SDK is not served): an auto-cleared fragment
// value, and the property references Kotlin keeps for delegated properties.
package app.payment

import androidx.fragment.app.Fragment
import autoclear.AutoClearedValue
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty

object BaseComponent {
    @JvmStatic
    fun autoCleared(fragment: Fragment): AutoClearedValue = AutoClearedValue(fragment)

    @JvmStatic
    fun propertyReference(owner: Class<*>, name: String, signature: String): KProperty<*> =
        PropertyReference1Impl(owner, name, signature, 0)
}
