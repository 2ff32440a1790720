/*
 * Wires the row that stands for all entries: a click goes to AllFilterClickListener with the view
 * model and 0, and the observeList callback sets the enabled state of the row's icon.
 */
package app.registration.ui

import app.databinding.LinearImageBinding
import app.extensions.observeList
import app.balance.observeList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AllFilterBinder(
    private val viewModel: RegistrationSteps
) : Function1<AdapterDelegateViewBindingViewHolder<*, LinearImageBinding>, Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, LinearImageBinding>) {
        holder.binding.root.setOnClickListener(AllFilterClickListener(viewModel, 0))
        holder.apply {
            observeList { binding, all ->
                if (viewModel.filters != null) {
                    // Enabled only while viewModel.items is empty; left untouched while filters is
                    // null.
                    binding.icon.isEnabled = viewModel.items.isEmpty()
                }
            }
        }
    }

}
