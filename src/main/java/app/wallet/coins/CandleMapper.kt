package app.wallet.coins

import com.mivetix.wallet.wss.response.dto.Candle
import api.dto.ChartBar
import java.math.BigDecimal
import java.util.Date

/**
 * Маппер для превращения данных из формата ws в формат локальной модели.
 *
 */
fun Candle.toCandleModel() = ChartBar(
	timestamp = Date(timestamp),
	min = BigDecimal(min),
	max = BigDecimal(max),
	open = BigDecimal(open),
	close = BigDecimal(close),
)
