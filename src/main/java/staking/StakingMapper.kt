package staking

import api.response.StakingCoinResponse

class StakingMapper() {
    fun mapCoins(coins: List<StakingCoinResponse>): List<app.staking2.StakingCoin> {
        // Entries without a currency are dropped, so the result can be shorter than the input.
        return coins.mapNotNull { coin -> mapCoin(coin) }
    }

    // Coins without a currency are skipped
    fun mapCoin(coin: StakingCoinResponse): app.staking2.StakingCoin? {
        val currency = coin.currency ?: return null
        // Arguments are positional and must follow the StakingCoin constructor order.
        return app.staking2.StakingCoin(
            currency,
            coin.paymentDay,
            coin.minAnnualYield,
            coin.startDate,
            coin.period,
            coin.periodStartDate,
            coin.maxAnnualYield,
            coin.endDate,
            coin.periodEndDate
        )
    }
}
