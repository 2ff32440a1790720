package app.dashboard2

import androidx.annotation.StringRes
import app.support.ResourceStrings

/** The texts of the dashboard's sections (the staking section's title and subtitles). */
class DashboardMapper(val strings: ResourceStrings)

/** A string with format arguments (the staking section's coin count). */
internal fun ResourceStrings.getString(@StringRes resourceId: Int, vararg args: Any?): String = getFormattedString(resourceId, *args)
