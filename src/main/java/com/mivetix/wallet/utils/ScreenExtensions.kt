package com.mivetix.wallet.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.support.CoinIconLoader
import app.support.DebouncedClickListener
import app.support.MoneyFormatter
import app.support.getFragmentResultLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import app.extensions.repeatOnResumed as repeatWhileResumed
import app.extensions.repeatOnStarted as repeatWhileStarted
import app.support.hideKeyboard as hideSoftKeyboard
import app.support.startLifecycle as hideIme

// The names the buy/swap screen uses for the app's view, money and lifecycle helpers.

/** Loads coin icons for a screen. */
typealias ScreenHelper = CoinIconLoader

/** The amount with the coin's code after it, e.g. "0.5 BTC". */
fun BigDecimal.formatCoin(coinId: String): String = MoneyFormatter.formatWithSuffix(this, coinId)

/** The amount in the currency [code]. */
fun BigDecimal.formatCurrency(code: String): String = MoneyFormatter.formatCurrency(this, code)

fun Activity.hideKeyboard() = hideSoftKeyboard()

/** True for any zero, whatever its scale. */
val BigDecimal.isZero: Boolean get() = MoneyFormatter.isZero(this)

/** Shows a payment method's icon: a drawable id or an image URL. */
fun ImageView.loadMethodIcon(icon: Any?) {
    Glide.with(this).load(icon).into(this)
}

/** Shows a payment method's icon at the start of the text. */
fun TextView.loadMethodIcon(icon: Any?) {
    Glide.with(this).load(icon).into(object : CustomViewTarget<TextView, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(errorDrawable, null, null, null)
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(placeholder, null, null, null)
        }
    })
}

/** Loads the image at [url]; [placeholder] shows while loading and when it fails. */
fun ImageView.loadSVG(url: String?, @DrawableRes placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}

/** A click handler that ignores taps coming sooner than 500 ms after the last handled one. */
fun View.onClick(action: () -> Unit) = setOnClickListener(DebouncedClickListener(500L, action))

fun LifecycleOwner.repeatOnResumed(block: suspend CoroutineScope.() -> Unit) = repeatWhileResumed(block)

fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) = repeatWhileStarted(block)

/** The results a picker opened with [requestId] hands back to this screen. */
fun Fragment.resultData(requestId: Int): LiveData<Any?>? = getFragmentResultLiveData<Any?>(requestId)

/** Hides the system keyboard from this view's window. */
fun View.startLifecycle() = hideIme(this)
