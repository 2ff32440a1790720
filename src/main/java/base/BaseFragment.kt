package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the verification screens: inflates [layoutId] (or [layoutRes]), and when the screen has
 * a list, hands [adapter] to [recyclerView].
 */
abstract class BaseFragment<VM : ViewModel> : Fragment() {

    abstract val viewModel: VM

    open val layoutId: Int
        get() = 0

    open val layoutRes: Int
        get() = layoutId

    open val recyclerView: RecyclerView?
        get() = null

    open val adapter: RecyclerView.Adapter<*>?
        get() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutRes != 0) inflater.inflate(layoutRes, container, false) else null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.adapter = adapter
    }

    /** The text of string resource [resId] in the screen's language. */
    fun getLocalizedText(resId: Int): CharSequence = getText(resId)
    fun getStatusText(resId: Int): CharSequence = getText(resId)

    /** The dependencies of the running verification session; fails while none runs. */
    val sdk: app.sns.styles.SdkComponent
        get() = app.sns.styles.AppServices.component ?: error("no verification session runs")

    /** Leaves the flow this screen belongs to. */
    open fun closeHost() {
        activity?.finish()
    }
}
