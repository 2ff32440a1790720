/*
 * Adapts a ComponentActivity into a function that returns its ViewModelStore, reading the store
 * each time invoke is called.
 */
package com.ixrevan.camera.selfie.with.document.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
