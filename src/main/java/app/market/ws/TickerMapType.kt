/*
 * Gives Gson the full Map<String, Ticker?> type, which type erasure would otherwise lose.
 */
package app.market.ws

import com.mivetix.wallet.wss.response.dto.Ticker
import com.google.gson.reflect.TypeToken

internal class TickerMapType : TypeToken<Map<String, Ticker?>?>()
