/*
 * Turns domain TransactionItem values into display data: string resource ids for status, drawable
 * ids for icons, localized description text, list entries, a detail record and an explorer-link
 * card. transform, mapDetails and mapLinkCard assemble their output from getStatusText,
 * resolveIcon and describe. describe in turn draws counterparty text from resolveTitle and
 * resolveCounterparty. Chain-switch subtypes override the item type in several places. The only
 * state is the ResourceStrings lookup and two formatters shared through the companion.
 */
package app.transaction.view

import api.dto.CoinMetadata
import app.balance.CoinBalance
import app.support.DateFormats
import app.support.ResourceStrings
import com.mivetix.wallet.screens.transaction.domain.TransactionItem
import com.mivetix.wallet.screens.transaction.domain.TransactionItemType
import com.mivetix.wallet.screens.transaction.data.TransactionSubtype
import com.mivetix.wallet.screens.transaction.domain.Status
import com.xgo.wallet.R
import transaction.TransactionDetailsUi

// Why: domain item -> string/icon
class TransactionDisplayMapper(private val resources: ResourceStrings) {

    /**
     * CHAIN_SWITCH_FROM becomes a SwapEntry whatever its type. Otherwise a SWAP item becomes a
     * TransactionEntry carrying codeFrom and amountFrom (empty when missing), and every other type
     * becomes a SwapEntry with amount.
     */
    fun transform(item: TransactionItem): CoinBalance =
        if (item.subtype == TransactionSubtype.CHAIN_SWITCH_FROM) {
            CoinBalance.SwapEntry(item.id, item.code, getStatusText(item), item.amount, describe(item), resolveIcon(item), item.createdAt)
        } else when (item.type) {
            TransactionItemType.SWAP -> CoinBalance.TransactionEntry(item.id, item.code, item.codeFrom, getStatusText(item), item.amountFrom.orEmpty(), describe(item), resolveIcon(item), item.createdAt)
            else -> CoinBalance.SwapEntry(item.id, item.code, getStatusText(item), item.amount, describe(item), resolveIcon(item), item.createdAt)
        }

    /**
     * Both switch sides change the description, but only CHAIN_SWITCH_FROM also changes the status
     * text and entry shape.
     */
    fun isChainSwitch(item: TransactionItem): Boolean =
        item.subtype == TransactionSubtype.CHAIN_SWITCH_FROM || item.subtype == TransactionSubtype.CHAIN_SWITCH_TO

    /**
     * The sender address wins. Otherwise OFFCHAIN gets a broker label and every other subtype a
     * not-identified text, so this never returns null.
     */
    fun resolveTitle(item: TransactionItem): String? =
        item.addressFrom ?: if (item.subtype == TransactionSubtype.OFFCHAIN)
            resources.getFormattedString(R.string.transaction_offchain_user, resources.getString(R.string.broker))
        else resources.getString(R.string.received_description_not_identified)

    /**
     * Unlike resolveTitle, a non-OFFCHAIN item without a recipient address yields null; the send
     * description shows the not-identified text in its place.
     */
    fun resolveCounterparty(item: TransactionItem): String? =
        item.address ?: if (item.subtype == TransactionSubtype.OFFCHAIN)
            resources.getFormattedString(R.string.transaction_offchain_user, resources.getString(R.string.broker))
        else null

    /**
     * Returns a string resource id, not text. CHAIN_SWITCH_FROM short-circuits to swapped before
     * status is looked at.
     */
    fun getStatusText(item: TransactionItem): Int {
        if (item.subtype == TransactionSubtype.CHAIN_SWITCH_FROM) return R.string.status_swapped
        // Any status other than SUCCESS takes the in-progress wording. For example, a SEND that
        // has not succeeded reads sending rather than sent.
        return if (item.status == Status.SUCCESS) {
            when (item.type) {
                TransactionItemType.RECEIVE -> R.string.status_received
                TransactionItemType.SEND -> R.string.status_sent
                TransactionItemType.SWAP -> R.string.status_swapped
                TransactionItemType.BUY -> R.string.status_bought
                TransactionItemType.STAKING_REWARD -> R.string.staking
                TransactionItemType.REFERRAL_REWARD -> R.string.rewarded
                TransactionItemType.TRANSFER -> R.string.transferred
                TransactionItemType.UNKNOWN -> R.string.uknown_transaction_status
            }
        } else {
            when (item.type) {
                TransactionItemType.RECEIVE -> R.string.status_receiving
                TransactionItemType.SEND -> R.string.status_sending
                TransactionItemType.SWAP -> R.string.status_swapping
                TransactionItemType.BUY -> R.string.status_buying
                // STAKING_REWARD and UNKNOWN resolve to the same id in both branches, so their
                // status does not change the text.
                TransactionItemType.STAKING_REWARD -> R.string.staking
                TransactionItemType.REFERRAL_REWARD -> R.string.rewarding
                TransactionItemType.TRANSFER -> R.string.transferring
                TransactionItemType.UNKNOWN -> R.string.uknown_transaction_status
            }
        }
    }

    /**
     * The PENDING check comes before the type, so a pending SWAP still gets the timer. A
     * non-pending SWAP gets null (no icon), and BUY and UNKNOWN reuse the receive icon. A status
     * that is neither PENDING nor SUCCESS falls through to the type icon.
     */
    fun resolveIcon(item: TransactionItem): Int? =
        if (item.status == Status.PENDING) R.drawable.ic_timer
        else when (item.type) {
            TransactionItemType.RECEIVE -> R.drawable.ic_receive
            TransactionItemType.SEND -> R.drawable.ic_send
            TransactionItemType.SWAP -> null
            TransactionItemType.BUY -> R.drawable.ic_receive
            TransactionItemType.STAKING_REWARD -> R.drawable.ic_percent
            TransactionItemType.REFERRAL_REWARD -> R.drawable.ic_transaction_referral_reward
            TransactionItemType.TRANSFER -> R.drawable.ic_transaction_transferred
            TransactionItemType.UNKNOWN -> R.drawable.ic_receive
        }

    /**
     * The chain-switch check wins over type, so both switch subtypes read as a conversion whatever
     * their type.
     */
    fun describe(item: TransactionItem): String = if (isChainSwitch(item)) {
        resources.getString(R.string.convert)
    } else {
        when (item.type) {
            // resolveTitle falls back to text of its own, so the received description always has
            // an argument.
            TransactionItemType.RECEIVE -> resources.getFormattedString(R.string.received_description, resolveTitle(item))
            // The not-identified fallback here matches resolveTitle's for a non-OFFCHAIN item, so
            // RECEIVE and SEND without an address read alike.
            TransactionItemType.SEND -> resources.getFormattedString(R.string.send_description, resolveCounterparty(item) ?: resources.getString(R.string.received_description_not_identified))
            // Passes codeFrom then code as format arguments; a missing codeFrom becomes an empty
            // string rather than null.
            TransactionItemType.SWAP -> resources.getFormattedString(R.string.swap_description, item.codeFrom.orEmpty(), item.code)
            TransactionItemType.BUY -> resources.getFormattedString(R.string.buy_description, item.codeFrom.orEmpty(), item.code)
            TransactionItemType.STAKING_REWARD -> resources.getString(R.string.staking)
            TransactionItemType.REFERRAL_REWARD -> resources.getString(R.string.referral_reward_description)
            // Only the four wallet transfer subtypes have wording; a TRANSFER with any other
            // subtype gets an empty description.
            TransactionItemType.TRANSFER -> when (item.subtype) {
                TransactionSubtype.WALLET_TO_SPOT -> resources.getString(R.string.wallet_to_spot_description)
                TransactionSubtype.WALLET_TO_DERIVATIVES -> resources.getString(R.string.wallet_to_derivatives_description)
                TransactionSubtype.SPOT_TO_WALLET -> resources.getString(R.string.spot_to_wallet_description)
                TransactionSubtype.DERIVATIVES_TO_WALLET -> resources.getString(R.string.derivatives_to_wallet_description)
                else -> ""
            }
            TransactionItemType.UNKNOWN -> resources.getString(R.string.uknown_transaction_status)
        }
    }

    /**
     * Detail of one transaction; the coin's metadata is taken for the caller's pairing and not
     * shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun mapDetails(item: TransactionItem, info: CoinMetadata): TransactionDetails =
        TransactionDetails(item.txHash, item.txId, describe(item), resources.getString(getStatusText(item)), "${item.amount} ${item.code}", item.address, item.addressFrom)

    /**
     * The card with the transaction's explorer link: its hash put into the coin's explorer page
     * ({tx} in [CoinMetadata.cryptoExplorer]); null without a hash or an explorer.
     */
    fun mapLinkCard(item: TransactionItem, info: CoinMetadata): TransactionDetailsUi? {
        // A blank hash counts as none, so whitespace-only hashes produce no card.
        val hash = item.txHash?.takeIf { it.isNotBlank() } ?: return null
        // An explorer without the {tx} token also yields null. Every occurrence is replaced; for
        // example, ".../tx/{tx}" with hash "abc" becomes ".../tx/abc".
        val url = info.cryptoExplorer?.takeIf { it.contains("{tx}") }?.replace("{tx}", hash) ?: return null
        // Status is passed as resolved text here, not as an id, and the hash doubles as the link
        // label.
        return TransactionDetailsUi(resources.getString(getStatusText(item)), "${item.amount} ${item.code}", item.code, describe(item), null,
            resolveIcon(item), null, 0, null, linkUrl = url, linkLabel = hash)
    }

    /**
     * Both formatters are companion values, so every mapper instance shares the same objects.
     */
    companion object {
        /**
         * With SimpleDateFormat-style patterns, HH is a 24-hour clock, so
         * 14:05 reads 14:05.
         */
        val timeFormat = DateFormats.simpleFormat("HH:mm")
        /**
         * In the same pattern style, dd pads the day to two digits and MMMM spells the month in
         * full, followed by a comma and a four-digit year.
         */
        val dateFormat = DateFormats.simpleFormat("dd MMMM, yyyy")
    }
}
