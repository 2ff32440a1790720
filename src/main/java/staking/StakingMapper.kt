/*
 * Converts staking coin DTOs from the API into app.staking2.StakingCoin models. The currency
 * becomes the id, and every other field is copied unchanged. mapCoins keeps only the coins that
 * mapCoin accepts.
 */
package staking

import api.dto.StakingCoinDto

class StakingMapper() {
    fun mapCoins(coins: List<StakingCoinDto>): List<app.staking2.StakingCoin> {
        // mapNotNull drops the nulls returned by mapCoin, so the result can be shorter than the
        // input, and an empty input gives an empty list.
        return coins.mapNotNull { coin -> mapCoin(coin) }
    }

    // Coins without a currency are skipped
    fun mapCoin(coin: StakingCoinDto): app.staking2.StakingCoin? {
        val currency = coin.currency ?: return null
        return app.staking2.StakingCoin(
            id = currency,
            paymentDay = coin.paymentDay,
            minAnnualYield = coin.minAnnualYield,
            startDate = coin.startDate,
            period = coin.period,
            periodStartDate = coin.periodStartDate,
            maxAnnualYield = coin.maxAnnualYield,
            endDate = coin.endDate,
            periodEndDate = coin.periodEndDate
        )
    }
}
