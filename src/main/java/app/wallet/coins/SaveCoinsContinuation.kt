/*
 * Holds the state of a suspended saveCoins call: its fields keep values across suspension.
 * invokeSuspend stores the resume result, marks label, then re-enters owner.saveCoins with this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallet.coins

import com.mivetix.wallet.data.db.Coin
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SaveCoinsContinuation(
    private val owner: CoinsRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var repository: CoinsRepository? = null
    var coins: Collection<Any?>? = null
    var iterator: Iterator<Any?>? = null
    var coin: Coin? = null
    var symbol: String? = null
    var saved: Collection<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps label's low bits.
        this.label = label or Int.MIN_VALUE
        return owner.saveCoins(null, this)
    }
}
