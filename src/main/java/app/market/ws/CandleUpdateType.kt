package app.market.ws

import com.mivetix.wallet.wss.response.dto.Candle
import od.a_2

/**
 * Type argument for the candle update field, with the same nullability as CandleMapType.
 */
internal class CandleUpdateType : a_2<Map<String, List<Candle?>?>?>()
