// Stand-in for the KYC SDK's screen base (the SDK part is not in the tree): inflates
// [getLayoutId], gives the running session (sdkComponent), the screen texts, the screen's state
// and its error display.
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.sns.styles.AppServices
import app.sns.styles.SdkComponent

abstract class BaseFragment<VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** The screen's last state, as set by [updateState]. */
    val state = MutableLiveData<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    /** The dependencies of the running verification session. */
    fun sdkComponent(): SdkComponent =
        AppServices.component ?: throw IllegalStateException("no verification session is running")

    /** The screen text [resId]. */
    fun localizedString(@StringRes resId: Int): String = getString(resId)

    /** The hint text [resId]. */
    fun localizedHint(@StringRes resId: Int): CharSequence = getText(resId)

    /** The error text [resId]. */
    fun getErrorMessage(@StringRes resId: Int): CharSequence = getText(resId)

    /** Moves the screen to [newState]. */
    open fun updateState(newState: Any) {
        state.value = newState
    }

    /** Shows [error]'s message. */
    open fun handleError(error: Throwable) {
        val context = context ?: return
        Toast.makeText(context, error.message ?: error.toString(), Toast.LENGTH_LONG).show()
    }
}
