package app.market.ws

import com.mivetix.wallet.wss.response.dto.Ticker
import od.a_2

/**
 * Type argument for the ticker update field; the map is non-nullable and its values nullable.
 */
internal class TickerUpdateType : a_2<Map<String, Ticker?>>()
