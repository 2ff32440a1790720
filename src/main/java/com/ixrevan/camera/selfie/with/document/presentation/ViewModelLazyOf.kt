package com.ixrevan.camera.selfie.with.document.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/** androidx ViewModelLazy with the factory as the last (trailing-lambda) parameter. */
internal fun <VM : ViewModel> viewModelLazyOf(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: () -> ViewModelProvider.Factory,
): ViewModelLazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer)
