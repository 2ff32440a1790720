package app.market.ws

import com.mivetix.wallet.wss.response.dto.Candle
import od.a_2

/**
 * Type argument for the candle snapshot field, with the same nullability as CandleMapType.
 */
internal class CandleSnapshotType : a_2<Map<String, List<Candle?>?>?>()
