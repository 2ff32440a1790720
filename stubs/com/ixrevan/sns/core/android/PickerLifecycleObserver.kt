// Stand-in for the KYC SDK's picker launcher (the SDK is not served): registers one activity-result
// launcher per picker (PickerCallbacks: a key, how to build the picker's intent from the input and
// what to do with its result) once the owner is created, and launches them by key.
package com.ixrevan.sns.core.android

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PickerLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

    /** A picker: its [key], the intent for an input and the handler of the returned intent. */
    class PickerCallbacks(
        val key: String,
        val intentFactory: (Any?) -> Intent,
        val resultParser: (Int, Intent?) -> Any?,
    ) {
        @Suppress("UNCHECKED_CAST")
        constructor(key: String, intentFactory: (android.os.Bundle) -> Intent, onResult: (Intent?) -> Unit) :
            this(key, { input: Any? -> intentFactory(input as android.os.Bundle) }, { _: Int, data: Intent? -> onResult(data) })
    }

    private val pickers = LinkedHashMap<String, PickerCallbacks>()
    private val launchers = HashMap<String, ActivityResultLauncher<Any?>>()

    /** Adds a picker; call before the owner is created. */
    fun register(callbacks: PickerCallbacks) {
        pickers[callbacks.key] = callbacks
    }

    override fun onCreate(owner: LifecycleOwner) {
        for ((key, callbacks) in pickers) {
            launchers[key] = registry.register(key, owner, PickerContract(callbacks)) { }
        }
    }

    /** Opens the picker [key] with [input]; does nothing before the owner is created. */
    fun launch(key: String, input: Any?) {
        launchers[key]?.launch(input)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        launchers.values.forEach { it.unregister() }
        launchers.clear()
    }
}
