/*
 * Adapts PickerCallbacks to the ActivityResultContract API, so the callbacks alone build the
 * launch Intent and turn the activity's result into a value.
 */
package com.ixrevan.sns.core.android

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

internal class PickerContract(val callbacks: PickerLifecycleObserver.PickerCallbacks) : ActivityResultContract<Any?, Any?>() {

    override fun createIntent(context: Context, input: Any?): Intent {
        return callbacks.intentFactory.invoke(input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return callbacks.resultParser(resultCode, intent)
    }

}
