package app.market.ws

import com.google.gson.Gson
import com.mivetix.wallet.wss.response.base.BaseMessageResult
import com.mivetix.wallet.wss.response.base.PublicSocketResult
import com.mivetix.wallet.wss.response.dto.Candle
import com.mivetix.wallet.wss.response.dto.Ticker
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Routes parsed public messages by ch to either the ticker flow or the candle flow.
 */
internal class PublicSocketHandler : PublicSocketListener {

    private val gson = Gson()
    /**
     * With DROP_OLDEST, tryEmit never fails; past 100 buffered items the oldest is lost. There is
     * no replay, so late collectors miss earlier messages.
     */
    private val tickerChannelRef = MutableSharedFlow<BaseMessageResult<Map<String, Ticker?>>>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val tickers: SharedFlow<BaseMessageResult<Map<String, Ticker?>>> = tickerChannelRef
    private val candleChannelRef = MutableSharedFlow<BaseMessageResult<Map<String, List<Candle?>?>?>>(extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val candles: SharedFlow<BaseMessageResult<Map<String, List<Candle?>?>?>> = candleChannelRef

    override fun onMessage(text: String) {
        // Text Gson cannot parse goes to ss.a_2.a.d and is dropped without emitting anything.
        val result: PublicSocketResult = try {
            gson.fromJson(text, PublicSocketResult::class.java)
        } catch (ex: Exception) {
            ss.a_2.a.d(ex)
            return
        }

        ss.a_2.a.a(">>>>>> %s", result)
        var handled = false
        // Exact match only; a null ch matches neither branch and reaches the unrecognised path.
        if (result.ch == "ticker/3s") {
            tickerChannelRef.tryEmit(BaseMessageResult<Map<String, Ticker?>>(gson.fromJson(result.data, TickerMapType().b), gson.fromJson<Map<String, Ticker?>>(result.snapshot, TickerSnapshotType().b), gson.fromJson<Map<String, Ticker?>>(result.update, TickerUpdateType().b), null, result.ch, emptyList()))
            handled = true
        } else {
            // Any channel name with the candles/ prefix is accepted.
            if (result.ch?.startsWith("candles/") == true) {
                candleChannelRef.tryEmit(BaseMessageResult<Map<String, List<Candle?>?>?>(gson.fromJson(result.data, CandleMapType().b), gson.fromJson<Map<String, List<Candle?>?>?>(result.snapshot, CandleSnapshotType().b), gson.fromJson<Map<String, List<Candle?>?>?>(result.update, CandleUpdateType().b), null, result.ch, emptyList()))
                handled = true
            }
        }

        if (!handled) {
            ss.a_2.a.a("Unrecognised wss message [%s]", text)
        }
    }
}
