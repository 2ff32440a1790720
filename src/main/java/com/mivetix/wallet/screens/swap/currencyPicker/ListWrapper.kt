package com.mivetix.wallet.screens.swap.currencyPicker

import com.mivetix.wallet.data.db.Coin

/**
 * Holds the picker's coins with the current search query; filter keeps the coins whose id or name
 * contains the query, or all of them when the query is blank.
 */
internal class ListWrapper(val list: List<Coin>, val query: String?) {

    val filter: (Coin) -> Boolean = { item ->
        query.isNullOrBlank() ||
            item.id.contains(query, ignoreCase = true) ||
            item.currencyInfo.fullName.orEmpty().contains(query, ignoreCase = true)
    }

    fun filter(predicate: (Coin) -> Boolean): List<Coin> = list.filter(predicate)
}
