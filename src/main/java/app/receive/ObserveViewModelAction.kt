package app.receive

import com.mivetix.wallet.screens.receive.ReceiveFragment

internal class ObserveViewModelAction(
  private val fragment: ReceiveFragment
) : Function0<Unit> {
  /**
   * The returned model is not used; only the call itself takes effect.
   */
  public override fun invoke() {
    fragment.viewModel
  }
}
