package api.dto

import md.b_2

/**
 * Enum for frequency
 * Values: Monthly, Weekly, Daily
 */
enum class Frequency {

    /**
     * Reordering these constants changes their ordinal values.
     */
    @b_2("monthly")
    MONTHLY,

    @b_2("weekly")
    WEEKLY,

    @b_2("daily")
    DAILY
}
