package app.support

import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date formats of the app: API request/response formats and display formats. */
object DateFormats {

    /** Date sent to the API in query parameters (dateFrom, dateTo). */
    const val API_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * Dates of the feed: date, timezone and timezone type joined. The feed's fraction has six digits
     * (microseconds); the first three are read as the milliseconds.
     */
    val formatter: Lazy<SimpleDateFormat> = lazy {
        object : SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSz", Locale.US) {
            private val microseconds = Regex("(\\.\\d{3})\\d+")

            override fun parse(text: String, pos: ParsePosition): Date? =
                super.parse(text.replaceFirst(microseconds, "$1"), pos)
        }
    }

    /** The time parameter of chart requests, in UTC. */
    val requestDateFormat: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }

    fun create(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    fun simpleFormat(pattern: String): SimpleDateFormat = create(pattern)

    fun simpleDateFormat(pattern: String): SimpleDateFormat = create(pattern)

    fun createDateFormat(pattern: String): DateFormat = create(pattern)

    /** The date in the API format, or null for no date. */
    fun format(date: Date?): String? = date?.let { SimpleDateFormat(API_PATTERN, Locale.US).format(it) }

    fun isSameDay(first: Date?, second: Date?): Boolean {
        if (first == null || second == null) return false
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
