package bn

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Base of the verification SDK's screens bound to one view model: inflates [getLayoutId] and gives
 * the screen texts and the running session (the "sns_extra_session" extra the screen was opened with).
 */
abstract class BaseVmFragment<VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    /** The screen text [resId]. */
    fun getLocalizedText(@StringRes resId: Int): CharSequence = getText(resId)

    /** The screen text [resId] as a string. */
    fun resolveString(@StringRes resId: Int): String = getString(resId)

    /** The session the screen runs in: from the fragment's arguments, else from the activity's intent. */
    val sessionData: Parcelable?
        get() = arguments?.getParcelable(EXTRA_SESSION)
            ?: activity?.intent?.getParcelableExtra(EXTRA_SESSION)

    companion object {
        const val EXTRA_SESSION = "sns_extra_session"
    }
}
