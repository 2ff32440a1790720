package app.staking.wallet

import api.dto.ExchangeBalance
import app.support.isNotZero

/**
 * True when the coin has a non-zero available balance in any of the three balance maps.
 */
class NonZeroBalancePredicate(
    private val firstMap: Map<String, ExchangeBalance>,
    private val secondMap: Map<String, ExchangeBalance>,
    private val thirdMap: Map<String, ExchangeBalance>,
) : (String) -> Boolean {

    /**
     * Missing entries and null available balances count as zero. A non-zero balance in any one map
     * is enough.
     */
    override operator fun invoke(coinId: String): Boolean =
        firstMap[coinId]?.available?.isNotZero() == true ||
                secondMap[coinId]?.available?.isNotZero() == true ||
                thirdMap[coinId]?.available?.isNotZero() == true
}
