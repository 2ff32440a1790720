/*
 * Accepts an item only when it is a DeviceItem; the list and position arguments are ignored.
 */
package app.settings.devices

class DeviceItemPredicate :
    Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(
        item: Any?,
        items: List<*>,
        position: Int
    ): Boolean {
        return item is DeviceItem
    }
}
