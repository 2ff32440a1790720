package app.data2

import java.math.BigDecimal

/**
 * Room type converter for the TEXT columns that hold BigDecimal values written with toString.
 */
class DecimalConverter {
    fun toBigDecimal(value: String?): BigDecimal? = value?.let { BigDecimal(it) }
}
