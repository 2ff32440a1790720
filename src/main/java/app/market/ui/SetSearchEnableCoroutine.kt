/*
 * Changes the loading state only when it differs. It also sets `candlesSubscribed` so that the
 * next sorted list emission carries true.
 */
package app.market.ui

import com.mivetix.wallet.screens.market.MarketViewModel

internal suspend fun setSearchEnable(
    enable: Boolean,
    m: MarketViewModel
) {
    if (enable != m.loading.value) {
        m.candlesSubscribed = true;
        m.loading.value = enable;
    }
}
