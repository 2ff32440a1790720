/*
 * Builds the actions section's view binding by hand. It inflates the layout without attaching it
 * to the parent and requires the walletButtons child. That child is bound as ActionButtonsBinding,
 * and the result is wrapped with the root in a ContainerBinding.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ContainerBinding
import app.databinding.ActionButtonsBinding
import com.xgo.wallet.R

object DashboardActionsFactory : (LayoutInflater, ViewGroup) -> ContainerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ContainerBinding {
        val rootView = inflater.inflate(R.layout.dashboard_actions_section, parent, false)
        // The cast throws if the layout's root is not a ConstraintLayout.
        val layout = rootView as ConstraintLayout
        val viewId = R.id.walletButtons
        val actionsView: View? = ViewBindings.findChildViewById(rootView, viewId)
        val nonNullView: View =
            if (actionsView != null) actionsView else {
                // Resolves the id to its resource name so that the exception names the missing
                // view.
                val missingId = rootView.resources.getResourceName(viewId)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
        val binding = ActionButtonsBinding.bind(nonNullView)
        return ContainerBinding(layout, binding)
    }
}
