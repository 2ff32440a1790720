/*
 * Parses an ExchangeBalance from JSON through Gson with BigDecimalDeserializer registered. It
 * checks that a long decimal string keeps every digit, an empty string becomes null and a bare
 * JSON number also parses.
 */
package com.mivetix.wallet.data.gson

import api.dto.ExchangeBalance
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

class BigDecimalDeserializerTest {

    // BigDecimal registered as the app's Gson registers it
    private val gson = GsonBuilder().registerTypeAdapter(BigDecimal::class.java, BigDecimalDeserializer()).create()

    @Test
    fun balanceAmountsParseExactlyAndBlankBecomesNull() {
        val balance = gson.fromJson(
            """{"currency":"BTC","available":"0.123456789012345678","reserved":"","reserved_margin":1.5}""",
            ExchangeBalance::class.java
        )
        assertEquals("BTC", balance.currency)
        // BigDecimal equals compares scale too, so all 18 decimal places must survive.
        assertEquals(BigDecimal("0.123456789012345678"), balance.available)
        assertNull(balance.reserved)
        assertEquals(BigDecimal("1.5"), balance.reservedMargin)
    }
}
