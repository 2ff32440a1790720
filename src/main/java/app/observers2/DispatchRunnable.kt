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
                self.v()
            }
            1 -> {
                val self = this.target as SurfaceReleaseHolder
                val surfaceData = self.g
                // g is disposed at most once: it is nulled right after, so a repeated run finds
                // null and does nothing.
                if (surfaceData != null) {
                    surfaceData.a()
                    self.g = null
                }
            }
            2 -> {
                val self = this.target as ValueConsumer
                self.accept(null)
            }
            3 -> {
                val self = this.target as VideoSurfaceOwner
                val texture = self.h
                // Callbacks are notified only while a texture exists; both resources are then
                // released and cleared so a later run releases nothing twice.
                if (texture != null) {
                    val callbacks = self.a
                    for (callback in callbacks) {
                        callback.j()
                    }
                }
                self.g?.release()
                texture?.release()
                self.g = null
                self.h = null
            }
            4 -> {
                val task = this.target as AutoFocusCallbackTarget
                val controller = task.`this$0`
                // b is cleared before a() runs, so a() already sees the flag as false.
                controller.b = false
                controller.a()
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
