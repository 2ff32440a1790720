package converter

import java.util.Date

/**
 * Room type converter: Date is stored as epoch milliseconds.
 */
class DateConverter {
    fun toDate(value: Long?): Date? = value?.let { Date(it) }
    fun toTimestamp(date: Date?): Long? = date?.time
}
