/*
 * Base fragment whose binding layout holds a nested NavHostFragment, a content view and a popup
 * frame, wired together in onCreateView. The nav graph comes from layoutId, closing the popup
 * removes this fragment through the activity's fragment manager, and popup scrolling fades the
 * content background from black to transparent. The binding exists only between onCreateView and
 * onDestroyView, and getBinding throws outside that window.
 */
package app.support

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.mivetix.wallet.MainActivity
import com.mivetix.wallet.screens.popup.PopupFrameLayout
import com.xgo.wallet.R

abstract class ViewBindingFragment<Binding : ViewBinding>(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    private val colorEvaluator = ArgbEvaluator()

    private val startColor = Color.BLACK

    private var binding: Binding? = null

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> Binding

    @get:NavigationRes
    abstract val layoutId : Int


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding = bindingInflater.invoke(inflater, container, false)

        val view = getBinding().root

        // The cast throws unless a NavHostFragment with id navHost is among this fragment's child
        // fragments right after inflation.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.navHost)
                    as NavHostFragment

        val navController = navHostFragment.navController

        navController.apply {
            // Assigning graph replaces any earlier graph and navigates to its start destination.
            graph = navController.navInflater.inflate(layoutId)
        }

        val content = view.findViewById<View>(R.id.content)!!

        view.findViewById<PopupFrameLayout>(R.id.popup)!!.apply {
            onClose = {

                when (val activity = activity) {
                    is MainActivity -> activity.supportFragmentManager.commit {
                        remove(this@ViewBindingFragment)
                    }
                }
            }

            addScrollListener {
                // The scroll value is the ArgbEvaluator fraction: 0 gives opaque black, 1
                // transparent, 0.5 half-transparent black.
                content.setBackgroundColor(
                    colorEvaluator.evaluate(it.toFloat(), startColor, Color.TRANSPARENT) as Int
                )
            }
        }

        return view
    }

    /**
     * Asks the popup to run its own closing animation; calling this outside the view's lifetime
     * throws in getBinding.
     */
    fun hidePopup() {
        getBinding()
            .root
            .findViewById<PopupFrameLayout>(R.id.popup)!!.apply {
                animateClose()
            }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected while the fragment itself
        // lives on, for example on the back stack.
        binding = null
    }

    fun getBinding(): Binding = requireNotNull(binding)

    /** The same binding, by the name the hub dispatchers use. */
    fun getViewBinding(): Binding = getBinding()
}
