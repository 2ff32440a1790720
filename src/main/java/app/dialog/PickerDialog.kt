package app.dialog

/**
 * A list of choices the user picks one of: each [Item] has a title and a description; the
 * [Listener] hears the pick and the dismissal.
 */
class PickerDialog {

    /** One choice of the list. */
    data class Item(val title: String, val description: String)

    /** Told when an item is picked or the list is closed without a pick. */
    interface Listener {
        fun onDismiss()

        fun onSelected(item: Item)
    }
}
