/*
 * Turns a StakedCoinInfo into the CoinIcon display model: a formatted yield range, a localized
 * period, an end date for staked coins and a formatted disclaimer.
 */
package staking3

import api.dto.Frequency
import app.config.StakingSettings
import app.staking2.StakedCoinInfo
import app.support.ResourceStrings
import com.xgo.wallet.R
import stakingmodels.CoinIcon
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

class StakingMapper(
    private val config: StakingSettings,
    private val resources: ResourceStrings,
) {
    fun mapStaking(info: StakedCoinInfo): CoinIcon {
        val coin = info.coin
        val id = coin.id

        // Yields are rounded to two places half-up before the comparison, so 4.995 and 5.00 both
        // become "5.00" and collapse to a single "5.00%"; differing values give e.g. "3.50-7.25%".
        val minYield = coin.minAnnualYield?.setScale(2, RoundingMode.HALF_UP)?.toString()
        val maxYield = coin.maxAnnualYield?.setScale(2, RoundingMode.HALF_UP)?.toString()

        val yieldText = when {
            minYield != null && maxYield != null -> if (minYield == maxYield) "$minYield%" else "$minYield-$maxYield%"
            minYield != null -> "$minYield%"
            maxYield != null -> "$maxYield%"
            else -> null
        }

        // Frequencies other than monthly, weekly and daily leave the period text null.
        val periodText = when (coin.period) {
            Frequency.MONTHLY -> resources.getString(R.string.one_month)
            Frequency.WEEKLY -> resources.getString(R.string.one_week)
            Frequency.DAILY -> resources.getString(R.string.one_day)
            else -> null
        }

        // The period end date is only shown for coins that are already staked
        val periodEndText = if (info.isStaked) coin.periodEndDate?.let { date -> dateFormat.format(date) } else null

        val text = resources.getFormattedString(R.string.enable_staking_disclaimer, config.disclaimerArgument)
        return CoinIcon(id, yieldText, periodText, periodEndText, text)
    }

    /**
     * It is initialized in the constructor like any property, so it is ready before mapStaking
     * runs; the fixed US locale keeps month names in English.
     */
    private val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
}
