package app.staking

import app.navigation.NavigationAction
import com.mivetix.wallet.screens.staking.disable.DisableStakingViewModel

/**
 * Coroutine body launched by [DisableStakingViewModel] when staking is disabled: disables staking,
 * then emits a navigate-up event.
 */
class DisableStakingClickContinuation(
    private val viewModel: DisableStakingViewModel,
) {

    /**
     * The navigate-up event is emitted only after disableStaking returns, so a throw there leaves
     * the screen in place.
     */
    internal suspend fun run() {
        viewModel.stakingRepository.disableStaking()
        viewModel.events.emit(NavigationAction.NavigateUp)
    }
}
