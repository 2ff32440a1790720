/*
 * Gives Gson the full ticker map type that PublicSocketHandler uses to parse a ticker update.
 */
package app.market.ws

import com.mivetix.wallet.wss.response.dto.Ticker
import com.google.gson.reflect.TypeToken

internal class TickerUpdateType : TypeToken<Map<String, Ticker?>>()
