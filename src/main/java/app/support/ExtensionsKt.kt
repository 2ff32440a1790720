/*
 * Small helpers used across the app: keyboard and window-inset control for views, coroutines tied
 * to a lifecycle, dp conversion, logging that runs only when a Timber tree is planted, wrappers
 * that swallow or retry failing suspend calls, status-colored text, and LiveData debounce and
 * one-shot observation. The run and retry wrappers send caught errors through log, so nothing is
 * written unless a tree exists.
 */
@file:JvmName("ExtensionsKt")

package app.support

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.xgo.wallet.R
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import timber.log.Timber

/**
 * Returns null when the view has no insets controller, and the keyboard is then left as it is.
 */
fun startLifecycle(v: View): Unit? = ViewCompat.getWindowInsetsController(v)?.let { it.hide(WindowInsetsCompat.Type.ime()) }

fun stopLifecycle(v: View): Unit? = ViewCompat.getWindowInsetsController(v)?.let { it.show(WindowInsetsCompat.Type.ime()) }

/**
 * Prefers the view-tree owner and falls back to the context, and returns null without running
 * block if neither is a LifecycleOwner; the job belongs to the owner's lifecycle scope, which is
 * cancelled on destroy.
 */
fun View.launchInLifecycle(block: () -> Unit): Job? {
    return (this.findViewTreeLifecycleOwner() ?: this.context as? LifecycleOwner)?.let { owner ->
        owner.lifecycle.coroutineScope.launch(Dispatchers.Main) { block() }
    }
}

/**
 * Uses the system density rather than the view's resources; at density 2.0, 16 dp gives 32f.
 */
fun dpToPx(dp: Int): Float {
    val displayMetrics = Resources.getSystem().displayMetrics
    return (dp * displayMetrics.density)
}

/**
 * Scales by horizontal physical dpi over 160, so at xdpi 320, 16 dp gives 32f.
 */
fun dpToPxXdpi(dp: Int): Float {
    val displayMetrics = Resources.getSystem().displayMetrics
    return (dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
}

/**
 * Pads the view by the system insets of [typeMask] (on top of its own padding) each time insets
 * are dispatched.
 */
fun View.applyInsetsDebounce(typeMask: Int) {
    InputValidators.applyPadding(this, typeMask)
}

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Runs [action] on the view's thread once the view is laid out. */
fun View.postAction(action: () -> Unit) {
    post(action)
}

/**
 * Requests focus 200 ms later on the view's thread.
 */
fun View.postDelayedAction() {
    this.postDelayed({ requestFocus() }, 200)
}

/** Logging (the log blocks below) is on once a Timber tree is planted. */
fun isLoggingEnabled(): Boolean = Timber.treeCount > 0

/**
 * Inline, so the lambda is never created or called when no tree is planted.
 */
inline fun log(block: () -> Unit) {
    if (isLoggingEnabled()) block()
}

/**
 * runCatching catches every Throwable from block, logs it under tag "silent" and yields null, so a
 * null result from block looks the same as a failure.
 */
suspend fun <T> runSilently(block: suspend () -> T): T? = kotlinx.coroutines.coroutineScope {
    runCatching { block() }.onFailure { t ->
        log {
            Timber.tag("silent")
            Timber.e(t)
        }
    }.getOrNull()
}

suspend inline fun <T> runSilentlyOr(crossinline block: suspend () -> T, fallbackValue: T): T = kotlinx.coroutines.coroutineScope {
    kotlin.runCatching { block() }.onFailure { t ->
        log {
            Timber.tag("silent")
            Timber.e(t)
        }
    }.getOrDefault(fallbackValue)
}

/**
 * Unlike runSilently, failures are dropped without logging.
 */
inline fun <T : Any> runOrNull(block: () -> T?): T? {
    return kotlin.runCatching { block() }.getOrNull()
}

/**
 * Does nothing when no view has focus.
 */
fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    val view = this.currentFocus ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}

/**
 * Makes times - 1 attempts whose exceptions are logged and swallowed, then one last attempt whose
 * exception propagates; times of 1 or less means a single plain call. With delay 100, factor 2.0
 * and maxDelay 1000, the waits are 100, 200, 400, 800, 1000, 1000.
 */
suspend fun <T> retry(
    block: suspend () -> T,
    times: Int,
    delay: Long,
    maxDelay: Long,
    factor: Double
): T {
    var currentDelay = delay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Exception) {
            log {
                Timber.tag("retry")
                Timber.e(e)
            }
        }
        kotlinx.coroutines.delay(currentDelay)
        // Clamps to maxDelay once the scaled delay exceeds it.
        currentDelay = (currentDelay * factor).toLong().takeIf { it <= maxDelay } ?: maxDelay
    }
    return block()
}

/**
 * Retries [block] only when a IOException occurs.
 * See kotlin function [retry].
 */
suspend inline fun <T> retryIO(
    noinline block: suspend () -> T,
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0
): T {
    // Same schedule as retry, but any exception that is not an IOException escapes on the first
    // throw, and with the default times IO failures are retried practically without end.
    var currentDelay = initialDelay
    repeat(times - 1) {
        try {
            return block()
        } catch (e: IOException) {
            log {
                Timber.tag("retryIO")
                Timber.e(e)
            }
        }
        kotlinx.coroutines.delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong()
            .let { n -> if (n > maxDelay) maxDelay else n }
    }
    return block()
}

/**
 * true shows green, false red and null grey, resolved against the view's context.
 */
fun TextView.setStatusText(text: String, status: Boolean?) {
    this.text = text
    val color = when (status) {
        true -> R.color.green
        false -> R.color.red
        else -> R.color.grey
    }.let { ContextCompat.getColor(context, it) }
    this.setTextColor(color)
}

/**
 * Char.uppercase returns a String, so the first letter can become more than one character.
 */
fun String.capitalize(): String = if (isNotEmpty()) "${this[0].uppercase()}${this.substring(1)}" else this

/**
 * Emits only after the source has been quiet for milliseconds; the value published is the source's
 * value when the timer fires, and cancelling scope drops a pending emission.
 */
fun <T> LiveData<T>.timeoutLiveData(milliseconds: Long, scope: CoroutineScope): MediatorLiveData<T> {
    return MediatorLiveData<T>().apply {
        var timerJob: Job? = null
        addSource(this@timeoutLiveData) {
            // Restart the timer on every change and publish the source value once it elapses
            timerJob?.cancel()
            timerJob = scope.launch {
                delay(milliseconds)
                this@apply.value = this@timeoutLiveData.value
            }
        }
    }
}

/**
 * The wrapper removes itself after the first delivery, so observer receives exactly one value.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    val wrappedObserver = object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    }
    observe(owner, wrappedObserver)
}
