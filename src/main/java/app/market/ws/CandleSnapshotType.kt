/*
 * Gives Gson the full map-of-candle-lists type that PublicSocketHandler uses to parse a candle
 * snapshot.
 */
package app.market.ws

import com.mivetix.wallet.wss.response.dto.Candle
import com.google.gson.reflect.TypeToken

internal class CandleSnapshotType : TypeToken<Map<String, List<Candle?>?>?>()
