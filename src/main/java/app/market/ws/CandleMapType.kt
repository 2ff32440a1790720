/*
 * Gives Gson the full Map<String, List<Candle?>?> type, which type erasure would otherwise lose.
 */
package app.market.ws

import com.mivetix.wallet.wss.response.dto.Candle
import com.google.gson.reflect.TypeToken

internal class CandleMapType : TypeToken<Map<String, List<Candle?>?>?>()
