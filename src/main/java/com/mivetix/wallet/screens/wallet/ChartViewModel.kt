package com.mivetix.wallet.screens.wallet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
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
                    calendar.get(c.minorAxisGroup.first)
                }${
                    c.minorAxisGroup.second?.let {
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
                val formattedDate = c.minorAxisFormat.format(firstCandle.timestamp ?: Date())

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
    val showVolume = featureFlags.showVolume()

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
                count = 27,
                labelCount = 10,
                minorAxisFormat = hour1,
                labelFormat = hour2,
                minorAxisGroup = Calendar.HOUR_OF_DAY to Calendar.DAY_OF_WEEK,
                group = ChartTimeFrame(6, 1),
            )
            periodConfigs[TimeRange.WEEK] = ChartPeriod(
                timeFrame = Timeframe.H1,
                count = 9,
                labelCount = 6,
                minorAxisFormat = "EEE",
                labelFormat = "dd.MM " + "${if (iS24hr) "HH" else "hh"}:mm${if (iS24hr) "" else " aaa"}",
                minorAxisGroup = Calendar.DAY_OF_WEEK to Calendar.WEEK_OF_YEAR,
                group = ChartTimeFrame(3, 1),
            )
            periodConfigs[TimeRange.MONTH] = ChartPeriod(
                timeFrame = Timeframe.H4,
                count = 36,
                labelCount = 6,
                minorAxisFormat = "dd.MM",
                labelFormat = "dd.MM " + "${if (iS24hr) "HH" else "hh"}:mm${if (iS24hr) "" else " aaa"}",
                minorAxisGroup = Calendar.WEEK_OF_YEAR to null,
                group = ChartTimeFrame(2, 1),
            )
            periodConfigs[TimeRange.HALF_YEAR] = ChartPeriod(
                timeFrame = Timeframe.D1,
                count = 9,
                labelCount = 2,
                minorAxisFormat = "MMM",
                labelFormat = "dd.MM",
                minorAxisGroup = Calendar.MONTH to null,
                group = ChartTimeFrame(2, 6),
            )
            periodConfigs[TimeRange.YEAR] = ChartPeriod(
                timeFrame = Timeframe.D7,
                count = 54,
                labelCount = 3,
                minorAxisFormat = "MMM",
                labelFormat = "MMMM dd yyyy",
                minorAxisGroup = Calendar.MONTH to Calendar.YEAR,
                group = ChartTimeFrame(1, 1),
            )
            // The only entry with no group and a fixed startDate. It takes its formats from
            // DateFormats.create rather than raw patterns.
            periodConfigs[TimeRange.ALL] = ChartPeriod(
                timeFrame = Timeframe.M,
                count = 0,
                labelCount = 0,
                minorAxisFormat = DateFormats.create("yyyy"),
                labelFormat = DateFormats.create("MMMM yyyy"),
                minorAxisGroup = Calendar.YEAR to Calendar.YEAR,
                group = null,
                startDate = chartStartDate,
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
            loadChartData(model = this@ChartViewModel)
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
}
