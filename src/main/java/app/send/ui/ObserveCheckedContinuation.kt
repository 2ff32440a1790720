/*
 * Mirrors each value collected from the view model's checkedState onto the switch, writing only
 * when it differs.
 */
package app.send.ui

import app.databinding.SendFragmentBinding
import com.mivetix.wallet.screens.send.SendFragment

suspend fun SendFragment.observeChecked(binding: SendFragmentBinding) {
    viewModel.checkedState.collect { checked ->
        if (binding.switchToggle.isChecked != checked) {
            binding.switchToggle.isChecked = checked
        }
    }
}
