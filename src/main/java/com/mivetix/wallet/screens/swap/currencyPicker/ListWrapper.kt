package com.mivetix.wallet.screens.swap.currencyPicker

import app.swap2.CoinItem

/**
 * Holds the picker's coins with the current search query; filter keeps the coins whose id or name
 * contains the query, or all of them when the query is blank.
 */
internal class ListWrapper(val list: List<CoinItem>, val query: String?) {

    val filter: (CoinItem) -> Boolean = { item ->
        query.isNullOrBlank() ||
            item.id.contains(query, ignoreCase = true) ||
            item.name.contains(query, ignoreCase = true)
    }

    fun filter(predicate: (CoinItem) -> Boolean): List<CoinItem> = list.filter(predicate)
}
