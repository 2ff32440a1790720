package app.support

import android.app.Activity

/** Static call form of [hideKeyboard] for Java callers. */
object ActivityExtensions {
    @JvmStatic
    fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
}
