package wallet.ui

import androidx.arch.core.util.Function
import app.swap2.CoinItem
import m8.ea_2
import w8.s1_2
import w8.t1_2
import w8.u1_2

object AnySelectedPredicate : Function<List<CoinItem>, Boolean>, s1_2 {

    override fun a(): Any {
        // Read for its class-initialisation side effect
        val holder: t1_2 = u1_2.b
        return ea_2.b.a().y().toInt()
    }

    /**
     * True when at least one item is selected. An empty list gives false.
     */
    override fun apply(input: List<CoinItem>): Boolean {
        return input.any { it.selected }
    }
}
