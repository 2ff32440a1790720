package app.market.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/** The inflate function of a view binding class (e.g. MarketFragmentBinding::inflate). */
typealias ViewBindingInflater<B> = (LayoutInflater, ViewGroup?, Boolean) -> B
