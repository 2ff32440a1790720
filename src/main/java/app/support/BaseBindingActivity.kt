package app.support

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.auth.AuthService
import app.settings.AppSettings
import com.mivetix.wallet.screens.pin.LockLifecycleObserver

abstract class BaseBindingActivity<Binding : ViewBinding> : BaseAppCompatActivity() {
    private var binding: Binding? = null

    /**
     * Throws IllegalArgumentException if read before onCreate has inflated the binding.
     */
    val b: Binding get() = requireNotNull(binding)

    /**
     * Both values are passed to the observer once, in onCreate. They must be set before then (the
     * activity injector does so), because the observer never sees later changes; unset, onCreate
     * throws.
     */
    var lockManager: AuthService? = null

    var lockSettings: AppSettings? = null

    abstract fun inflateBinding(inflater: LayoutInflater): Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is stored before setContentView, so b already works when the content view is
        // attached.
        val binding = inflateBinding(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        lifecycle.addObserver(LockLifecycleObserver(this, requireNotNull(lockManager), requireNotNull(lockSettings)))
    }
}
