package app.observers2

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.screens.receive.ReceiveAddressTextView
import com.mivetix.wallet.screens.wallet.WalletActivity
import com.mivetix.wallet.utils.views.BlurView
import jp.wasabeef.blurry.Blurry
import handlers.ValueConsumer
import preview.DisposableAction

/**
 * Runs one of several small tasks against [target]; [kind] selects which one.
 */
class DispatchRunnable(target: Any, kind: Int) : Runnable {
    val target: Any = target
    val kind: Int = kind
    override fun run() {
        // Each branch casts target to the type that kind expects, so a target of any other type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val self = this.target as PrecaptureTrigger
                self.triggerAePrecapture()
            }
            1 -> {
                val self = this.target as SurfaceReleaseHolder
                val surfaceData = self.releaseCallback
                // releaseCallback is disposed at most once: it is nulled right after, so a repeated
                // run finds null and does nothing.
                if (surfaceData != null) {
                    surfaceData.dispose()
                    self.releaseCallback = null
                }
            }
            2 -> {
                val self = this.target as ValueConsumer
                self.accept(null)
            }
            3 -> {
                val self = this.target as VideoSurfaceOwner
                val surface = self.surface
                // Callbacks are notified only while a surface exists; both resources are then
                // released and cleared so a later run releases nothing twice.
                if (surface != null) {
                    val callbacks = self.listeners
                    for (callback in callbacks) {
                        callback.onSurfaceDestroyed()
                    }
                }
                self.texture?.release()
                surface?.release()
                self.texture = null
                self.surface = null
            }
            4 -> {
                val task = this.target as AutoFocusCallbackTarget
                val controller = task.`this$0`
                // focusing is cleared before scheduleFocus() runs, so scheduleFocus() already sees
                // the flag as false.
                controller.focusing = false
                controller.scheduleFocus()
            }
            5 -> {
                val self = this.target as ReceiveAddressTextView
                val module = self.binding
                val blurView = module.tryAgain as BlurView
                val textView = module.errorState as AppCompatTextView
                // Drop any blur overlay left from an earlier pass
                val existing = blurView.findViewWithTag<View>("e")
                if (existing != null) {
                    blurView.removeView(existing)
                }
                val tagView = View(blurView.context)
                tagView.setTag("e")
                val callback = BlurOverlayCallback(blurView, textView)
                // Blurs the text view at its measured size; nothing to blur before it is measured.
                if (textView.measuredWidth > 0 && textView.measuredHeight > 0) {
                    callback.done(Blurry.with(blurView.context).capture(textView).get())
                }
            }
            6 -> {
                val self = this.target as RecyclerView
                val property = WalletActivity.DEFAULT_FLAG
                self.setVisibility(View.VISIBLE)
            }
            7 -> {
                val self = this.target as () -> Any?
                self.invoke()
            }
            else -> {
                val view = this.target as View
                // The soft keyboard is requested only if the view took focus; flag 1 is
                // SHOW_IMPLICIT.
                if (view.requestFocus()) {
                    val context = view.context
                    val manager = context.getSystemService("input_method") as InputMethodManager
                    manager.showSoftInput(view, 1)
                }
            }
        }
    }
}
