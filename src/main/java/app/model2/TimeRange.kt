/*
 * Time ranges, each tied to a view id from R.id rather than a string resource.
 */
package app.model2

import com.xgo.wallet.R

enum class TimeRange(val labelRes: Int) {
    DAY(R.id.day),
    WEEK(R.id.week),
    MONTH(R.id.month),
    HALF_YEAR(R.id.halfYear),
    YEAR(R.id.year),
    ALL(R.id.all)
}
