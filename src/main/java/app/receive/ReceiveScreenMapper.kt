package app.receive

import android.net.Uri
import app.extensions.getCurrencyNameOrDefault
import app.extensions.isNotNullOrBlank
import app.support.ResourceStrings
import app.support.SpanUtils
import com.mivetix.wallet.data.db.Coin
import com.xgo.wallet.R

class ReceiveScreenMapper(
  private val urlProvider: ExplorerUrlResolver,
  private val resources: ResourceStrings,
) {

  fun toScreenVo(item: Coin): ReceiveScreenVo {
    // A null or blank family name hides the network title and also allows the QR view.
    val title = item.currencyInfo.familyInfo?.familyName
    val description = item.currencyInfo.familyInfo?.familyName?.let { name ->
      val url = urlProvider.explorerUrlFor(item)
      Uri.parse(url)
        ?.let { uri -> if (uri.scheme.isNotNullOrBlank() && uri.host.isNotNullOrBlank()) uri.scheme + "://" + uri.host else null }
        ?.let { SpanUtils.linkify(name, it) }
        ?.let { span -> resources.formatHighlighted(R.string.receive_network_description, item.id, span) }
    }
    val paymentIdTitle = item.getCurrencyNameOrDefault(resources)
    // A delisted currency takes no deposits: its address is blurred and its QR view hidden.
    val isPrivate = item.currencyInfo.isDelisted
    // A null isPayinPaymentId counts as no payment ID.
    val paymentIdEnabled = item.currencyInfo.isPayinPaymentId ?: false
    val paymentIdWarningText =
      resources.getFormattedString(R.string.receive_crypto_payment_id_warning, item.getCurrencyNameOrDefault(resources))
    val addressTitle = resources.getFormattedString(R.string.receive_address_title, item.getCurrencyNameOrDefault(resources))
    val hasNetworkName = !title.isNullOrBlank()
    val shouldBlurAddress = isPrivate == true
    // The QR view shows only when there is no network name and the currency is not delisted. A null
    // isDelisted counts as not delisted.
    val showQrAddress = !hasNetworkName && !(isPrivate ?: false)
    val screenVo = ReceiveScreenVo(
      title,
      description,
      paymentIdTitle,
      paymentIdWarningText,
      addressTitle,
      paymentIdEnabled,
      shouldBlurAddress,
      showQrAddress,
    )
    return screenVo
  }

}
