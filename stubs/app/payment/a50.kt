// Stand-in for the card-checkout SDK's class (the SDK is not served): a dialog of the checkout that
// closes by popping its parent's back stack.
package app.payment

import androidx.fragment.app.DialogFragment

open class a50 : DialogFragment()
