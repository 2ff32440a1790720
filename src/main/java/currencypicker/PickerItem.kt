/*
 * Base type for picker list entries. On selection, its id is matched against coin ids.
 */
package currencypicker

abstract class PickerItem(open val id: String)
