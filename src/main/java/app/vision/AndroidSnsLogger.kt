/*
 * Sends Timber output to Android Log: priority 7 (Log.ASSERT) goes to Log.wtf with the caller's
 * tag, and every other priority is logged under the fixed tag "SNS" without the throwable.
 */
package app.vision

import android.annotation.SuppressLint
import android.util.Log

internal class AndroidSnsLogger : SnsLogger() {

    @SuppressLint("LogNotTimber")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == 7) {
            Log.wtf(tag, message)
        } else {
            Log.println(priority, "SNS", message)
        }
    }
}
