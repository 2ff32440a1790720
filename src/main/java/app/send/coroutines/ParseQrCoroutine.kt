/*
 * Turns scanned QR text into send-form input for the coin in the navigation arguments and reports
 * the results through the view model's change callbacks. Mode 202 resolves the text as a Firebase
 * Dynamic Link and pulls a receiver id from it. Other modes match the text against the contact
 * pattern and split it into an address and a payment id. Fields that parsing leaves empty are
 * re-sent with their current state value, so a scan does not blank them.
 */
package app.send.coroutines

import android.net.Uri
import app.support.PrefixRegistry
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.mivetix.wallet.screens.send.viewmodel.SendViewModel
import kotlinx.coroutines.tasks.await
import timber.log.Timber

/**
 * Parse QR code data and populate receiver/address fields
 */
suspend fun parseQrCoroutine(viewModel: SendViewModel, qrData: String, mode: Int) {
    val coinId = viewModel.getNavArgs().coinId
    // If no coin matches, the function returns before touching any state, so neither the hint nor
    // any field changes.
    val coinResult = viewModel.coinRepository.searchCoins(coinId)?.firstOrNull() ?: return
    val attentionRequired = coinResult.isAttentionRequired ?: false
    val description = coinResult.description?.trim() ?: ""
    // The hint shows only when the description is non-blank and the scanned text differs from it
    // ignoring case.
    viewModel.savedStateHandle.set("KEY_SHOW_ATTENTION_HINT", description.isNotBlank() && !qrData.equals(description, ignoreCase = true))

    // Mode 202: the data is a link that carries the receiver id
    if (mode == 202) {
        val uri = Uri.parse(qrData)
        val result = runCatching {
            FirebaseDynamicLinks.getInstance().getDynamicLink(uri).await().link
        }
        // A failed resolution is only logged. The raw parsed URI is then used, as it also is when
        // the resolved link is null.
        result.exceptionOrNull()?.let { Timber.d(it) }
        val resolvedLink = result.getOrNull() ?: uri

        // Lookup order is externalid, then walletid plus suffix, then the nested link's
        // externalid, then its walletid plus suffix; any exception or no match falls back to the raw QR text.
        val walletId = (try {
            val link = resolvedLink.getQueryParameter("link")
            var externalId = resolvedLink.getQueryParameter("externalid")
            if (externalId == null) {
                externalId = resolvedLink.getQueryParameter("walletid")?.let { "$it${viewModel.walletIdSuffix}" }
            }
            if (externalId == null && link != null) {
                val linkExternalId = Uri.parse(link).getQueryParameter("externalid")
                if (linkExternalId == null) {
                    Uri.parse(link).getQueryParameter("walletid")?.let { walletid -> externalId = "$walletid${viewModel.walletIdSuffix}" }
                } else {
                    externalId = linkExternalId
                }
            }
            externalId
        } catch (e: Exception) {
            null
        }) ?: qrData

        viewModel.onReceiverIdChanged(walletId)
    } else {
        // Try contact pattern first
        val contactGroups = SendViewModel.contactPattern.matchEntire(qrData)?.groups

        if (contactGroups != null) {
            val prefixGroup = contactGroups[1]
            val paramsGroup = contactGroups[2]

            // When both groups are present, group 1 is the address. An unknown prefix loses
            // everything up to and including its first colon, so "coin:abc" becomes "abc".
            val rawAddress = if (prefixGroup != null && paramsGroup != null) {
                val groupValue = prefixGroup.value
                val isKnownPrefix = PrefixRegistry.knownPrefixes.any { prefix -> groupValue.equals(prefix, ignoreCase = true) }
                val stripped = if (isKnownPrefix) {
                    groupValue
                } else {
                    val colonIndex = groupValue.indexOf(':')
                    val afterStrip = if (colonIndex != -1) {
                        groupValue.replaceRange(0, colonIndex, "")
                    } else {
                        groupValue
                    }
                    afterStrip.removePrefix(":")
                }
                stripped
            } else {
                // With one group only, its value is the address in mode 200 and the payment id in
                // mode 201.
                if (mode == 200) prefixGroup?.value else null
            }

            val rawPaymentId = if (prefixGroup != null && paramsGroup != null) {
                // Pieces without exactly one "=" are dropped, and a repeated key keeps its last
                // value. For example, "$paymentid=7$x=1" gives paymentid 7, which wins over
                // publickey.
                if (attentionRequired) {
                    val parts = paramsGroup.value.removePrefix("$")
                        .split("$")
                        .map { it.split("=") }
                        .filter { it.size == 2 }
                    val paramsMap = mapOf(*Array(parts.size) { Pair(parts[it][0], parts[it][1]) })
                    paramsMap["paymentid"] ?: paramsMap["publickey"]
                } else {
                    null
                }
            } else {
                if (mode == 201) prefixGroup?.value else null
            }

            viewModel.onAddressChanged(rawAddress ?: viewModel.addressState.value)
            viewModel.onPaymentIdChanged(rawPaymentId ?: viewModel.paymentIdState.value)
        } else {
            // Unmatched data fills the address (mode 200) or the payment id (mode 201) as-is
            viewModel.onAddressChanged(if (mode == 200) qrData else null ?: viewModel.addressState.value)
            viewModel.onPaymentIdChanged(if (mode == 201) qrData else null ?: viewModel.paymentIdState.value)
        }
    }
}
