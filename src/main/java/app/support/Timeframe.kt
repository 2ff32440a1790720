package app.support

import java.time.temporal.ChronoUnit

/**
 * Each constant pairs a count with a step in a ChronoUnit and has a display label.
 */
enum class Timeframe (
    val count:        Int,
    val step:         Int,
    val unit:         ChronoUnit,
    val label:        String
) {
    /**
     * count times step gives, for example, 12 minutes for M1 and 180 minutes for M15.
     */
    M1                  (12,   1,   ChronoUnit.MINUTES ,  "M1"  ),
    M5                  (12,   5,   ChronoUnit.MINUTES ,  "M5"  ),
    M15                 (12,  15,   ChronoUnit.MINUTES , "M15"  ),
    H1                  (10,   1,   ChronoUnit.HOURS   ,  "H1"  ),
    H4                  (10,   4,   ChronoUnit.HOURS   ,  "H4"  ),
    D1                  ( 6,   1,   ChronoUnit.DAYS    ,  "D1"  ),
    D7                  ( 6,   7,   ChronoUnit.DAYS    ,  "D7"  ),
    /**
     * This is the only constant whose label differs from its name.
     */
    M                   ( 2,   1,   ChronoUnit.MONTHS  ,  "1M"  )
}
