/*
 * Base view model that carries UI state: a navigation event flow, a preloader flag and one-shot
 * message and error events. Coroutines started with launchContext send uncaught failures to
 * ExceptionHandler. That handler asks the injected ErrorHandler to turn the throwable into an
 * error detail and a message, then hands both to postError. The lifecycle callbacks are empty
 * hooks, so subclasses can be added as lifecycle observers; onDestroy is final and cannot be
 * overridden.
 */
package com.mivetix.wallet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.dto.ErrorDetail
import app.support.ErrorHandler
import app.navigation.NavigationAction
import app.support.SingleLiveEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class BaseViewModel(
    val savedStateHandle: SavedStateHandle,
    private val errorMapper: ErrorHandler,
    isPreloadEnabled: Boolean,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * With no replay and no buffer, an emit waits until every current collector has taken the
     * value, and a value emitted with no collector is lost.
     */
    val events: MutableSharedFlow<NavigationAction> = MutableSharedFlow()
    /**
     * Stored in SavedStateHandle under its key, so the flag survives process recreation;
     * isPreloadEnabled is used only when nothing is stored yet.
     */
    val showPreloader: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData("KEY_SHOW_PRELOADER", isPreloadEnabled)
    val messageId: SingleLiveEvent<Int> = SingleLiveEvent()
    val errorMessage: SingleLiveEvent<String?> = SingleLiveEvent()
    val errorType: SingleLiveEvent<ErrorDetail?> = SingleLiveEvent()

    /**
     * Open, so a subclass can supply its own handler; coroutineExceptionHandler, and through it
     * launchContext, returns this value unless overridden.
     */
    open val exceptionHandler: CoroutineExceptionHandler = ExceptionHandler(this)
    protected val errorHandler = errorMapper.exceptionHandler

    open val coroutineExceptionHandler: CoroutineExceptionHandler
        get() = exceptionHandler

    /**
     * Context for launches in viewModelScope (already on the main thread): failures go to
     * coroutineExceptionHandler.
     */
    val launchContext: CoroutineContext
        get() = coroutineExceptionHandler

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    // Maps uncaught coroutine failures to the error state of the view model
    class ExceptionHandler(val viewModel: BaseViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Runs in the view model's scope so the private errorMapper is reachable; resolveError
         * gets viewModelScope as well and returns a pair that is split into type and message.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) = viewModel.run {
            val (errorType, errorMessage) = errorMapper.resolveError(exception, viewModelScope)
            postError(errorType, errorMessage)
        }
    }

    /**
     * Open, so subclasses can reroute errors; the type is posted before the message.
     */
    open fun postError(errorType: ErrorDetail?, errorMessage: String?) {
        this.errorType.postValue(errorType)
        this.errorMessage.postValue(errorMessage)
    }

    protected open fun reset() {

    }

    final override fun onDestroy(owner: LifecycleOwner) {
    }

}
