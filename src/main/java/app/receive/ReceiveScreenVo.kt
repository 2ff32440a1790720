/*
 * Carries the texts and flags for one receive-screen render; ObserveScreenViewObjectCoroutine
 * applies each field to a view.
 */
package app.receive

data class ReceiveScreenVo(
  val networkName: CharSequence?,
  val networkDescription: CharSequence?,
  val paymentIdTitle: CharSequence?,
  val paymentIdWarning: CharSequence?,
  val addressTitle: CharSequence?,
  val paymentIdAvailable: Boolean,
  val isShouldBlurAddress: Boolean,
  val isShowQrAddress: Boolean,
)
