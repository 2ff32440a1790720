/*
 * Forwards calls from five callback interfaces to a single target object, casting target to
 * whatever type each method needs, so calling a method whose cast does not fit the target throws
 * ClassCastException. Only d reads kind. With 0 it posts work to an executor. With any other value
 * it stores the completer under a lock. Each branch returns its own label string.
 */
package app.observers2

import android.os.Bundle
import callbacks.LifecycleCallback
import components.ComponentHolder
import io.primer.android.components.ui.activity.HeadlessActivity
import app.payment.m3_2
import app.payment.ne_2
import app.payment.p30
import app.payment.y10

/**
 * Adapts several callback interfaces to [target]; [kind] selects the future resolver variant.
 */
class CallbackAdapter(target: Any, kind: Int) : m0.b_2.c_2, androidx.fragment.app.j0_2, u5.b_2.a_2,
    LifecycleCallback, androidx.activity.result.b_2 {
    val target: Any = target
    val kind: Int = kind
    /**
     * Neither branch waits for a result. With kind 0, the completer goes into the posted
     * BaseBindingFragment2 and the label comes back without waiting for that task to run.
     */
    override fun d(completer: m0.b_2.a_2): Any {
        when (kind) {
            0 -> {
                val self = this.target as r.q_2
                self.c.execute(BaseBindingFragment2(self, completer, 0))
                return "triggerAePrecapture"
            }
            else -> {
                val repo = this.target as y.r_2
                // The completer is stored and the label returned while repo.a is still held.
                synchronized(repo.a) {
                    repo.e = completer
                    return "CameraRepository-deinit"
                }
            }
        }
    }

    override fun b(s: String, bundle: Bundle) {
        val self = this.target as kq.p_2<String, Bundle, Any>
        self.invoke(s, bundle)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        val holder = this.target as ComponentHolder
        holder.component.saveState(bundle)
    }

    override fun g(): Any? {
        val holder = this.target as s5.l_2
        val service = holder.i
        service.a()
        return null
    }

    override fun a(o: Any?) {
        val activity = this.target as HeadlessActivity
        val result = o as androidx.activity.result.a_2
        val props = HeadlessActivity.d
        val code = result.a
        // Code 0 reports p30(null) to dispatcher2. Code 1234 takes the Exception stored under the
        // "ERROR" extra, passes it to handler1 with 8, then reports p30(ne_2()). Any other nonzero
        // code reports nothing. Every path then reaches finish().
        if (code != 0) {
            if (code == 1234) {
                val data = result.b
                val extras = data?.extras
                val error = extras?.getSerializable("ERROR")
                val exception = error as Exception
                val handler1 = activity.a.value as y10
                handler1.a(exception, 8)
                val dispatcher1 = activity.b.value as m3_2
                val cancelled = p30(ne_2())
                dispatcher1.b(cancelled)
            }
        } else {
            val dispatcher2 = activity.b.value as m3_2
            val result2 = p30(null)
            dispatcher2.b(result2)
        }
        activity.finish()
    }
}
