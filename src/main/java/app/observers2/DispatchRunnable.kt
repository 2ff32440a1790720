package app.observers2

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mivetix.wallet.screens.receive.ReceiveAddressTextView
import com.mivetix.wallet.screens.wallet.WalletActivity
import com.mivetix.wallet.utils.views.BlurView
import com.mivetix.wallet.utils.views.KeyboardView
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
                val self = this.target as r.q_2
                self.v()
            }
            1 -> {
                val self = this.target as androidx.camera.view.d_2
                val surfaceData = self.g
                // g is disposed at most once: it is nulled right after, so a repeated run finds
                // null and does nothing.
                if (surfaceData != null) {
                    (surfaceData as DisposableAction).a()
                    self.g = null
                }
            }
            2 -> {
                val self = this.target as ValueConsumer
                self.accept(null)
            }
            3 -> {
                val self = this.target as q7.j_2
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
                val task = this.target as ff.a_2.b
                val controller = task.`this$0`
                // b is cleared before a() runs, so a() already sees the flag as false.
                controller.b = false
                controller.a()
            }
            5 -> {
                val self = this.target as ReceiveAddressTextView
                val module = self.binding
                val blurView = module.action as BlurView
                val textView = module.container as AppCompatTextView
                val defaults = wp.e_2.a
                // Drop any blur overlay left from an earlier pass
                val existing = blurView.findViewWithTag<View>("e")
                if (existing != null) {
                    blurView.removeView(existing)
                }
                val tagView = View(blurView.context)
                tagView.setTag("e")
                val dims = wp.b_2()
                val callback = x.m0_2(blurView, textView)
                // Measured size is zero if the text view has not been measured yet.
                dims.a = textView.measuredWidth
                dims.b = textView.measuredHeight
                val task = wp.d_2(textView, dims, callback)
                wp.d_2.e.execute(wp.c_2(task))
            }
            6 -> {
                val self = this.target as RecyclerView
                val property = WalletActivity.DEFAULT_FLAG
                // 0 is View.VISIBLE.
                self.setVisibility(0)
            }
            7 -> {
                val self = this.target as kq.a_2<*>
                val property = KeyboardView.DEFAULT_VALUE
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
