package app.receive

import com.mivetix.wallet.screens.receive.ReceiveFragment

internal class ObserveViewModelAction(
  private val fragment: ReceiveFragment
) : Function0<Unit> {
  /**
   * Opens the network chooser of the screen's coin.
   */
  public override fun invoke() {
    fragment.viewModel.openNetworkChooser()
  }
}
