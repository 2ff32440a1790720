package app.market.ws

import com.mivetix.wallet.wss.response.dto.Ticker
import od.a_2

/**
 * Type argument for the ticker snapshot field; unlike TickerMapType, the map is non-nullable.
 */
internal class TickerSnapshotType : a_2<Map<String, Ticker?>>()
