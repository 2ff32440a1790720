/*
 * Returns a value chosen by mode: 0 packs the owner's four-part current configuration into a
 * ConfigSummary, and any other mode returns the system BatteryManager from the provider's context.
 */
package app.payment

import android.os.BatteryManager

class BatteryManagerProvider(
    @JvmField val source: Any?,
    @JvmField val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val values = (source as ConfigurationOwner).currentConfig()
                ConfigSummary(values.first, values.second, values.third, values.fourth)
            }
            else -> (source as BatteryStatusProvider).context.getSystemService("batterymanager") as BatteryManager
        }
    }
}
