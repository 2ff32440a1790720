/*
 * Runs one of twelve deferred actions chosen by kind, casting target to the type that branch
 * needs. Branches 0 through 10 each match one kind; any other value falls to the last branch,
 * which focuses an input. Each branch works alone with no state shared between runs. The Firebase
 * branch does more than a call: it reads a stored flag and manifest meta-data, then may run a
 * delegation task on the current thread.
 */
package app.observers2

import android.content.pm.PackageManager
import android.media.MediaCodec
import android.os.Build
import android.os.HandlerThread
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.ReferralViewBinding
import app.databinding.SetupPinBinder
import com.google.firebase.messaging.FirebaseMessaging
import com.mivetix.wallet.screens.pin.SetupPinFragment
import com.mivetix.wallet.screens.referral.ReferralFragment
import app.db.transaction.PresenterHolder
import tasks.RetryTask
import java.util.Collections

/**
 * Runs one of several deferred tasks against [target]; [kind] selects which one.
 */
class DeferredTaskRunnable(target: Any, kind: Int) : Runnable {
    /**
     * target must have the type the selected branch casts it to; a mismatch throws
     * ClassCastException when run() executes, not at construction.
     */
    val target: Any = target
    val kind: Int = kind
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = this.target as y.e_2
                dispatcher.a()
            }
            1 -> {
                val listener = this.target as z_2.d_2.b_2
                // Nothing happens once listener.b is true. Otherwise checkState throws
                // IllegalStateException unless d_4 equals 6, and s(true) runs only after that
                // check passes.
                if (!listener.b) {
                    val task = listener.`this$1`
                    val condition = task.`this$0`.d_4 == 6
                    androidx.core.util.Preconditions.checkState(condition, null)
                    task.`this$0`.s(true)
                }
            }
            2 -> {
                val output = this.target as r.p1_2
                r.p1_2.w(output)
            }
            3 -> {
                val holder = this.target as HandlerThread
                holder.quitSafely()
            }
            4 -> {
                val presenter = this.target as PresenterHolder
                val scope = presenter.scope
                val cfg = Collections.emptyList<Any>()
                scope.cancel()
            }
            5 -> {
                val mediaCodec = this.target as MediaCodec
                mediaCodec.start()
            }
            6 -> {
                val self = this.target as com.google.android.exoplayer2.ui.b_2
                val companion = com.google.android.exoplayer2.ui.b_2.e0
                self.g(false)
            }
            7 -> {
                val service = this.target as FirebaseMessaging
                val delegate = com.google.firebase.FirebaseApp.getInstance().applicationContext
                val context = delegate.applicationContext ?: delegate
                val storage = context.getSharedPreferences("com.google.firebase.messaging", 0)
                // The stored flag gates the whole branch: once "proxy_notification_initialized" is
                // true, nothing runs. The delegation flag defaults to true when meta-data is null,
                // the key is absent, or the package lookup throws NameNotFoundException; only an
                // explicit meta-data value can make it false.
                if (!storage.getBoolean("proxy_notification_initialized", false)) {
                    var appEnabled = true
                    try {
                        val ctx = delegate.applicationContext
                        val pm = ctx.packageManager
                        if (pm != null) {
                            val info = pm.getApplicationInfo(ctx.packageName, 128)
                            if (info != null) {
                                val meta = info.metaData
                                appEnabled = if (meta == null || !meta.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    true
                                } else {
                                    info.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                }
                            }
                        }
                    } catch (ignored: PackageManager.NameNotFoundException) {
                    }
                    // On SDK 28 or lower no delegation task runs. On 29 or higher
                    // DelegationRunnable runs synchronously on this thread with the flag and a
                    // fresh completion source.
                    val sdk = Build.VERSION.SDK_INT
                    val supported = sdk >= 29
                    if (!supported) {
                        com.google.android.gms.tasks.Tasks.forResult(null)
                    } else {
                        val completion = com.google.android.gms.tasks.TaskCompletionSource<Void>()
                        val task = DelegationRunnable(delegate, appEnabled, completion)
                        task.run()
                    }
                }
            }
            8 -> {
                val fragment = this.target as SetupPinFragment
                // Posted on the PIN field; the screen may have left (its view gone) before it runs.
                if (fragment.view == null) return
                val property = SetupPinFragment.DEFAULT_STATE
                val binder = fragment.binding as SetupPinBinder
                val pinView = binder.pinView
                val edit = pinView.binding
                // Passing null clears whatever text the PIN field held.
                edit.editText.setText(null)
            }
            9 -> {
                val viewBinding = this.target as ReferralViewBinding
                val property = ReferralFragment.INITIAL_COUNT
                // The empty state replaces the progress bar and the content.
                viewBinding.progressBar.setVisibility(View.GONE)
                viewBinding.content.setVisibility(View.GONE)
                viewBinding.emptyState.setVisibility(View.VISIBLE)
            }
            10 -> {
                val self = this.target as RetryTask
                // The 5 ms pause comes before execute(). If sleep is interrupted, the
                // InterruptedException is printed to stderr and execute() is skipped; exceptions
                // thrown by execute() are printed the same way and not rethrown.
                try {
                    Thread.sleep(5L)
                    self.execute()
                } catch (e: Exception) {
                    System.err.println(e)
                }
            }
            else -> {
                val fragment = this.target as qp.ak_2
                val property = qp.ak_2.f
                val binding = fragment.n()
                val input = binding.e
                // Focus and the soft keyboard are requested only when binding.e is non-null, while
                // j(3) runs in both cases.
                if (input != null) {
                    val context = input.context
                    val manager = context.getSystemService("input_method") as InputMethodManager
                    input.requestFocus()
                    manager.showSoftInput(input, 1)
                }
                fragment.j(3)
            }
        }
    }
}
