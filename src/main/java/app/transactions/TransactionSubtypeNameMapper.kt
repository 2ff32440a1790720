/*
 * Maps a transaction subtype to its name property by delegation.
 */
package app.transactions

import com.mivetix.wallet.screens.transaction.data.TransactionSubtype

object TransactionSubtypeNameMapper : (TransactionSubtype) -> String by TransactionSubtype::name
