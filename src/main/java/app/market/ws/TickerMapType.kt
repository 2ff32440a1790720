package app.market.ws

import com.mivetix.wallet.wss.response.dto.Ticker
import od.a_2

/**
 * Type argument for parsing the ticker data field; the map itself may be null.
 */
internal class TickerMapType : a_2<Map<String, Ticker?>?>()
