package documents

/** What a document picker screen shows. */
sealed class PickerState {

    /** The texts of the picker's helper. */
    sealed class ScreenState : PickerState() {

        /** A title with a brief text and details the user can open. */
        data class BriefDetails(
            val title: CharSequence,
            val brief: CharSequence,
            val details: CharSequence,
        ) : ScreenState()
    }
}
