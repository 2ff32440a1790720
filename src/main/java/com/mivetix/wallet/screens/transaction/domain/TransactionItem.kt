package com.mivetix.wallet.screens.transaction.domain

import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem
import com.mivetix.wallet.screens.transaction.data.TransactionSubtype
import java.util.Date

/**
 * Row of the TransactionItem table (see AppDatabase_Impl / TransactionDaoImpl).
 */
class TransactionItem(
    @JvmField val id: Int,
    @JvmField val code: String,
    @JvmField val codeFrom: String?,
    @JvmField val subtype: TransactionSubtype,
    @JvmField val type: TransactionItemType,
    @JvmField val status: Status,
    @JvmField val amount: String,
    @JvmField val amountValue: String?,
    @JvmField val addressFrom: String?,
    @JvmField val amountFrom: String?,
    @JvmField val amountFromValue: String?,
    @JvmField val exchangeFee: String?,
    @JvmField val address: String?,
    @JvmField val createdAt: Date,
    @JvmField val confirmation: Int?,
    @JvmField val providerName: String?,
    @JvmField val rate: String?,
    @JvmField val paymentIdFrom: String?,
    @JvmField val paymentIdTo: String?,
    @JvmField val swapType: SwapTypeItem?,
    @JvmField val txHash: String?,
    @JvmField val txId: String?,
    @JvmField val comment: String?
)
