/*
 * Shows a bottom sheet that confirms turning staking off. Its binding comes from
 * StakingDisableBindingInflater. When the view is created, it starts observing the view model's
 * navigation and wires two buttons. Both buttons send the same analytics event, and only the
 * is_disabled flag differs. Keeping staking closes the sheet, while disabling calls the
 * repository.
 */
package com.mivetix.wallet.screens.staking.disable

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.databinding.StakingDisableDialogFragmentBinding
import app.staking.HiltBindingBottomSheet
import app.support.bindClick
import app.navigation.observeNavigation
import kotlinx.coroutines.launch

class StakingDisableBottomSheetDialogFragment : HiltBindingBottomSheet<StakingDisableDialogFragmentBinding>() {
    override fun getBindingInflater() = StakingDisableBindingInflater

    private val viewModel: DisableStakingViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        observeNavigation(viewModel)
        getBinding().apply {

            changeMindButton.bindClick {
                with(viewModel) {
                    analyticsTracker.track(
                        eventName = "wl_staking_flow_disable_button_interaction",
                        properties = mapOf(
                            "is_disabled" to false
                        )
                    )
                }.also {
                    // The sheet is popped only after the event has been tracked, because also runs
                    // after the with block.
                    findNavController().popBackStack()
                }
            }

            // Tracking happens synchronously before the launch, so the event is sent even if
            // disableStaking later fails. The sheet is not closed here.
            disableStakingButton.bindClick {
                with(viewModel) {
                    analyticsTracker.track(
                        eventName = "wl_staking_flow_disable_button_interaction",
                        properties = mapOf(
                            "is_disabled" to true
                        )
                    )
                }
                // The call uses the view model's scope, not the view lifecycle. The disable
                // request therefore keeps running if the sheet's view is destroyed, and it is
                // cancelled only when the view model is cleared.
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    with(viewModel) {
                        stakingRepository.disableStaking()
                    }
                }
            }
         }
    }
}
