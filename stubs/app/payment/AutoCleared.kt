// Stand-in for the card-checkout SDK's helper (the SDK is not served): a value held for the
// fragment's view lifetime, as SdkUtils.autoCleared.
package app.payment

import androidx.fragment.app.Fragment

fun <T : Any> autoCleared(fragment: Fragment) = SdkUtils.autoCleared<T>(fragment)
