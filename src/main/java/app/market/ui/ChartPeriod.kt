/*
 * Fixed chart periods, each giving a candle timeframe, a candle count, a step value, a string
 * label and a fallback timeframe. `title` only returns `labelResId`.
 */
package app.market.ui

import androidx.annotation.StringRes
import app.support.Timeframe
import com.xgo.wallet.R

enum class ChartPeriod(
    val unit: Timeframe,
    val count: Int,
    val step: Int,
    @StringRes val labelResId: Int,
    val fallbackUnit: Timeframe,
) {
    /**
     * With 24 candles and a step of 6, the step value divides the count evenly, as it also does
     * for the month period (35 by 2 does not).
     */
    DAY(
        unit = Timeframe.H1,
        count = 24,
        step = 6,
        labelResId = R.string.day_24h,
        fallbackUnit = Timeframe.D1,
    ),

    WEEK(
        unit = Timeframe.H4,
        count = 44,
        step = 3,
        labelResId = R.string.week,
        fallbackUnit = Timeframe.D7,
    ),

    MONTH(
        unit = Timeframe.D1,
        count = 35,
        step = 2,
        labelResId = R.string.month,
        fallbackUnit = Timeframe.M,
    );

    /** The period's label (a string resource). */
    val title: Int get() = labelResId
}
