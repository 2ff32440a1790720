package api.dto

import com.google.gson.annotations.SerializedName

/**
 * Enum for frequency
 * Values: Monthly, Weekly, Daily
 */
enum class Frequency {

    /**
     * Reordering these constants changes their ordinal values.
     */
    @SerializedName("monthly")
    MONTHLY,

    @SerializedName("weekly")
    WEEKLY,

    @SerializedName("daily")
    DAILY
}
