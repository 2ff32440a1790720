package app.market.ws

import com.mivetix.wallet.wss.response.dto.Candle
import od.a_2

/**
 * Type argument for the candle data field; the map, the lists and the candles may all be null.
 */
internal class CandleMapType : a_2<Map<String, List<Candle?>?>?>()
