/*
 * Ignores the result code and returns the result Intent unchanged, null included.
 */
package com.ixrevan.sns.core.android

import android.content.Intent

internal object ResultIntentMapper : Function2<Int, Intent?, Intent?> {
    override fun invoke(resultCode: Int, data: Intent?): Intent? = data
}
