package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import base.BaseViewModel2

/**
 * Base of a verification-SDK screen: inflates [getLayoutId], exposes its view model through
 * [obtainViewModel], turns the back button into [onCancel] and closes the screen on its primary
 * action ([onActionClick]).
 */
abstract class BaseScreenFragment : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun obtainViewModel(): BaseViewModel2

    /** Back pressed on this screen; by default it just closes the screen. */
    open fun onCancel() {
        parentFragmentManager.popBackStack()
    }

    /** The screen's primary action; by default it closes the screen and returns to the previous one. */
    open fun onActionClick() {
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onCancel()
        })
    }
}
