/*
 * Parses each socket text message with Gson into a PublicSocketResult and routes it by channel:
 * "ticker/3s" goes to tickers, any channel starting with "candles/" goes to candles, and anything
 * else, including a null channel, is only logged. For a routed message, the data, snapshot and
 * update fields are each parsed again with the matching TypeToken subclass and wrapped, together
 * with the channel name, in a BaseMessageResult. onMessage is the only writer to the two public
 * SharedFlows.
 */
package app.market.ws

import com.google.gson.Gson
import com.mivetix.wallet.wss.response.base.BaseMessageResult
import com.mivetix.wallet.wss.response.base.PublicSocketResult
import com.mivetix.wallet.wss.response.dto.Candle
import com.mivetix.wallet.wss.response.dto.Ticker
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import timber.log.Timber

class PublicSocketHandler : PublicSocketListener {

    private val gson = Gson()
    /**
     * With 100 extra buffer slots and DROP_OLDEST, tryEmit never suspends and always succeeds: a
     * slow collector loses the oldest buffered results, and with no collectors an emission is
     * discarded.
     */
    private val tickerChannelRef = MutableSharedFlow<BaseMessageResult<Map<String, Ticker?>>>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val tickers: SharedFlow<BaseMessageResult<Map<String, Ticker?>>> = tickerChannelRef
    private val candleChannelRef = MutableSharedFlow<BaseMessageResult<Map<String, List<Candle?>?>?>>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val candles: SharedFlow<BaseMessageResult<Map<String, List<Candle?>?>?>> = candleChannelRef

    override fun onMessage(text: String) {
        // Text Gson cannot parse goes to Timber.e and is dropped without emitting anything.
        val result: PublicSocketResult = try {
            gson.fromJson(text, PublicSocketResult::class.java)
        } catch (ex: Exception) {
            Timber.e(ex)
            return
        }

        Timber.d(">>>>>> %s", result)
        var handled = false
        if (result.ch == "ticker/3s") {
            // These nested parses sit outside the try above, so a malformed data, snapshot or
            // update field throws out of onMessage.
            tickerChannelRef.tryEmit(BaseMessageResult<Map<String, Ticker?>>(gson.fromJson(result.data, TickerMapType().type), gson.fromJson<Map<String, Ticker?>>(result.snapshot, TickerSnapshotType().type), gson.fromJson<Map<String, Ticker?>>(result.update, TickerUpdateType().type), null, result.ch, emptyMap()))
            handled = true
        } else {
            if (result.ch?.startsWith("candles/") == true) {
                candleChannelRef.tryEmit(BaseMessageResult<Map<String, List<Candle?>?>?>(gson.fromJson(result.data, CandleMapType().type), gson.fromJson<Map<String, List<Candle?>?>?>(result.snapshot, CandleSnapshotType().type), gson.fromJson<Map<String, List<Candle?>?>?>(result.update, CandleUpdateType().type), null, result.ch, emptyMap()))
                handled = true
            }
        }

        if (!handled) {
            Timber.d("Unrecognised wss message [%s]", text)
        }
    }
}
