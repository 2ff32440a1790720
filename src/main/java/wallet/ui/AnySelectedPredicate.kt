package wallet.ui

import androidx.arch.core.util.Function
import app.swap2.CoinItem

// The shrunk build had merged a Play-services measurement flag supplier into this object; that
// library code is not part of the predicate and is left out.
object AnySelectedPredicate : Function<List<CoinItem>, Boolean> {

    /**
     * True when at least one item is selected. An empty list gives false.
     */
    override fun apply(input: List<CoinItem>): Boolean {
        return input.any { it.selected }
    }
}
