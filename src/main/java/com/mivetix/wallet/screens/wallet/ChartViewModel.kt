package com.mivetix.wallet.screens.wallet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.mivetix.wallet.data.db.WalletCoin
import api.dto.ChartBar
import app.model2.ChartPeriod
import app.model2.ChartTimeFrame
import app.model2.TimeRange
import app.model2.WalletTopUp
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.db.Coin
import app.config.FeatureFlags
import app.extensions.counterpartStablecoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.wallet.coins.CoinsRepository2
import app.settings.AppSettings
import staking.StakingRepository
import app.support.DateFormats
import app.support.ErrorHandler
import app.support.Timeframe
import wallet.ui.ChartDataCollector
import wallet.ui.ChartDataFlow
import wallet.ui.LoadChartDataContinuation
import wallet.ui.MappedCandlesFlow
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class ChartViewModel(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val marketClient: CoinsRepository2,
    val settings: StakingRepository,
    val chartSettings: AppSettings,
    featureFlags: FeatureFlags,
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    companion object {
        /**
         * Only year, month and day are set, so the hour, minute and second keep whatever they were
         * when the companion was first initialized.
         */
        val chartStartDate = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.YEAR, 2013)
            set(java.util.Calendar.MONTH, 5)
            set(java.util.Calendar.DAY_OF_MONTH, 3)
        }

        /**
         * Groups candles by the calendar fields of the period's minor axis group.
         * @param model The view model the candles belong to
         * @param c The chart period containing the grouping fields and the minor axis format
         * @param candles The list of candles to be grouped
         * @return A list of pairs containing the timestamp and the formatted date
         */
        fun aggregateCandles(
            model: ChartViewModel,
            c: ChartPeriod,
            candles: List<ChartBar>
        ): List<Pair<Long, String>> {
            // One Calendar is reused for every candle, so each key is read right after its own
            // time is set.
            val calendar = java.util.Calendar.getInstance()
            // Group candles by the minor axis calendar fields
            val groups = candles.filterNotNull().groupBy { candle ->
                calendar.time = candle.timestamp ?: Date()

                // Create a key based on the grouping calendar fields
                // For example, if grouping by MONTH only, all candles from the same month will be in one group
                val timeKey = "${
                    calendar.get(c.group.first)
                }${
                    c.group.second?.let {
                        calendar.get(it).toString()
                    }
                }"

                // With no second field the template appends the literal "null" to every key, so
                // grouping is by the first field alone. Example for WEEK: DAY_OF_WEEK 3 and
                // WEEK_OF_YEAR 24 give "324".
                timeKey
            }

            // Select the first candle from each group
            return groups.map { (_, group) ->
                val firstCandle = group.first()

                // Use the minor axis format from ChartPeriod to display the date
                val formattedDate = c.shortFormat.format(firstCandle.timestamp ?: Date())

                (firstCandle.timestamp?.time ?: 0L) to formattedDate
            }
        }

        /**
         * An unset period falls back to MONTH, the same fallback configFor uses.
         */
        fun currentConfig(model: ChartViewModel): ChartPeriod {
            val d = model.period.value ?: TimeRange.MONTH
            return model.configFor(d)
        }
    }

    var selectedCoin: Coin? = null
    /**
     * When null, the candle subscription gets an empty list and onResume skips the ticker
     * subscription.
     */
    var ticker: String? = null
    val showVolume = featureFlags.isExtendedList()

    val chartState: MutableLiveData<WalletTopUp> = MutableLiveData()
    /**
     * Restored from saved state when present, otherwise seeded from chartSettings.chartPeriod2.
     */
    var period = savedStateHandle.getLiveData("KEY_CHART_PERIOD", chartSettings.chartPeriod2)
    private val periodConfigs: HashMap<TimeRange, ChartPeriod> = HashMap()

    init {
        // Read once here, so changing the saved flag later does not rebuild the period formats.
        val is24hr = savedStateHandle.getLiveData("KEY_IS_24_HOUR_FORMAT", false)

        if (periodConfigs.isEmpty()) {
            val iS24hr = is24hr.value ?: false
            // 24-hour gives "HH:mm"; 12-hour gives "hh:mm aaa", for example "03:15 PM".
            val hour1 = "${if (iS24hr) "HH" else "hh"}:mm${if (iS24hr) "" else " aaa"}"
            val hour2 = "${if (iS24hr) "HH" else "hh"}:mm${if (iS24hr) "" else " aaa"}"
            periodConfigs[TimeRange.DAY] = ChartPeriod(
                timeFrame = Timeframe.M5,
                amount = 27,
                calendarField = 10,
                shortFormat = hour1,
                extendedFormat = hour2,
                group = Calendar.HOUR_OF_DAY to Calendar.DAY_OF_WEEK,
                actualTimeFrame = ChartTimeFrame(6, 1),
            )
            periodConfigs[TimeRange.WEEK] = ChartPeriod(
                timeFrame = Timeframe.H1,
                amount = 9,
                calendarField = 6,
                shortFormat = "EEE",
                extendedFormat = "dd.MM " + "${if (iS24hr) "HH" else "hh"}:mm${if (iS24hr) "" else " aaa"}",
                group = Calendar.DAY_OF_WEEK to Calendar.WEEK_OF_YEAR,
                actualTimeFrame = ChartTimeFrame(3, 1),
            )
            periodConfigs[TimeRange.MONTH] = ChartPeriod(
                timeFrame = Timeframe.H4,
                amount = 36,
                calendarField = 6,
                shortFormat = "dd.MM",
                extendedFormat = "dd.MM " + "${if (iS24hr) "HH" else "hh"}:mm${if (iS24hr) "" else " aaa"}",
                group = Calendar.WEEK_OF_YEAR to null,
                actualTimeFrame = ChartTimeFrame(2, 1),
            )
            periodConfigs[TimeRange.HALF_YEAR] = ChartPeriod(
                timeFrame = Timeframe.D1,
                amount = 9,
                calendarField = 2,
                shortFormat = "MMM",
                extendedFormat = "dd.MM",
                group = Calendar.MONTH to null,
                actualTimeFrame = ChartTimeFrame(2, 6),
            )
            periodConfigs[TimeRange.YEAR] = ChartPeriod(
                timeFrame = Timeframe.D7,
                amount = 54,
                calendarField = 3,
                shortFormat = "MMM",
                extendedFormat = "MMMM dd yyyy",
                group = Calendar.MONTH to Calendar.YEAR,
                actualTimeFrame = ChartTimeFrame(1, 1),
            )
            // The only entry with no actual time frame and a fixed exactTime. It takes its formats from
            // DateFormats.create rather than raw patterns.
            periodConfigs[TimeRange.ALL] = ChartPeriod(
                timeFrame = Timeframe.M,
                amount = 0,
                unit = 0,
                shortFormat = DateFormats.create("yyyy"),
                extendedFormat = DateFormats.create("MMMM yyyy"),
                group = Calendar.YEAR to Calendar.YEAR,
                actualTimeFrame = null,
                exactTime = chartStartDate,
            )
        }


        // flowOn moves candle mapping and chart building onto Default. ChartDataCollector still
        // runs on viewModelScope's dispatcher, and failures reach errorHandler.
        viewModelScope.launch(exceptionHandler) {
            val candles =
                MappedCandlesFlow(marketClient.observeCandles(), this@ChartViewModel)
            val chartData = ChartDataFlow(candles, this@ChartViewModel)

            chartData
                .flowOn(Dispatchers.Default)
                .collect(
                    ChartDataCollector(viewModel = this@ChartViewModel)
                )
        }
    }

    /**
     * Order matters: selectCurrency gets the id first, then subscribeCandles registers it with the
     * current period's timeframe, and only then is data loaded.
     */
    override fun reset() {

        marketClient.selectCurrency("CANDLES_SUBSCRIPTION_ID")

        subscribeCandles()

        viewModelScope.launch(exceptionHandler) {
            LoadChartDataContinuation(this@ChartViewModel).loadChartData()
        }
    }

    fun subscribeCandles() {
        // Follows the current period, so this must run again whenever period changes to keep the
        // timeframe in step.
        val timeFrame = currentConfig(this).timeFrame
        marketClient.saveCoinSelection(
            "CANDLES_SUBSCRIPTION_ID",
            listOfNotNull(ticker?.let(::counterpartStablecoin)),
            timeFrame.label,
            allowReselect = true,
        )
    }

    /**
     * Uses the same two ids that onResume registers.
     */
    override fun onPause(owner: LifecycleOwner) {
        marketClient.selectCurrency("CANDLES_SUBSCRIPTION_ID")
        marketClient.removeWallet("CHART_TICKER_SUBSCRIPTION")
    }

    override fun onResume(owner: LifecycleOwner) {
        ticker?.let {
            marketClient.updateSortOrder(
                "CHART_TICKER_SUBSCRIPTION",
                listOf(counterpartStablecoin(it)),
                true,
            )
        }

        subscribeCandles()
    }

    /**
     * The !! relies on init always putting a MONTH entry.
     */
    fun configFor(d: TimeRange) = periodConfigs[d] ?: periodConfigs[TimeRange.MONTH]!!

    /** The coin the chart shows; the same value as [ticker]. */
    var coinId: String?
        get() = ticker
        set(value) {
            ticker = value
        }

    /** The watch-list star is hidden while the market is off (single-wallet mode). */
    val hideWatchList: Boolean = featureFlags.isMarketDisabled

    /** The selected range of the chart's period buttons. */
    val chartRange: LiveData<TimeRange> get() = period

    /** The points of the last loaded series as (time, close) pairs, in the chart's own form. */
    val chartData: LiveData<List<Pair<Long, Float>>> = chartState.map { state ->
        state.chartData?.items.orEmpty().map { bar -> Pair(bar.timeInMillis, bar.closeValue.toFloat()) }
    }

    /** Subscribes the candles of [coinId] and loads the first series. */
    fun load() = reset()

    /** Reloads the series of the current range. */
    suspend fun refresh() {
        LoadChartDataContinuation(this).loadChartData()
    }

    /** The coin's price as shown in the header, or "" while the coin is unknown. */
    fun toPriceText(data: WalletCoin?): String = data?.coin?.formattedPrice.orEmpty()
}
