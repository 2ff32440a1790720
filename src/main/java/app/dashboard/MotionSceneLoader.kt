package app.dashboard

import android.view.View
import app.databinding.DashboardFragmentBinding
import com.xgo.wallet.R

/**
 * fragment.binding is read when this runs, not when it is constructed. It must exist and be a
 * DashboardFragmentBinding by then, or the cast throws.
 */
class MotionSceneLoader(view: View, private val fragment: DashboardFragment) : Runnable {

    override fun run() {

        val sceneRes = R.xml.dashboard_fragment_monowallet_scene
        // Use the ViewBinding class
        val binding = fragment.binding as DashboardFragmentBinding

        // Get the MotionLayout instance
        val motionLayout = binding.motionLayout

        // Loads the scene; when attached, applies its start constraint set and
        // fires the pending state or auto transition
        motionLayout.loadLayoutDescription(sceneRes)

        // Use the ViewBinding class
        val binding2 = fragment.binding as DashboardFragmentBinding

        // Get the MotionLayout instance
        val motionLayout2 = binding2.motionLayout

        // Manipulate the MotionLayout state
        motionLayout2.setTransition(R.id.start, R.id.end)

    }

}
