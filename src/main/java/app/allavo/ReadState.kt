/*
 * Describes what the MRTD read screen shows: waiting for the document, reading with progress,
 * done, or failed with two buttons. MrtdReadViewModel.state carries whichever of these applies.
 */
package app.allavo

sealed class ReadState {
    data class Listening(
        @JvmField val title: CharSequence?,
        @JvmField val subtitle: CharSequence?,
        @JvmField val hint: CharSequence?,
        val primaryButton: CharSequence?,
        @JvmField val secondaryButton: CharSequence?,
    ) : ReadState() {
        /**
         * The view model's initial state calls this with the skip label, so skip becomes the
         * secondary button and the primary button stays null.
         */
        constructor(title: CharSequence?, subtitle: CharSequence?, hint: CharSequence?, secondaryButton: CharSequence?) : this(
            title,
            subtitle,
            hint,
            null,
            secondaryButton
        )
    }

    data class Reading(
        @JvmField val title: CharSequence?,
        @JvmField val subtitle: CharSequence?,
        @JvmField val hint: CharSequence?,
        val primaryButton: CharSequence?,
        @JvmField val secondaryButton: CharSequence?,
        @JvmField val progress: Int
    ) : ReadState() {
        /**
         * Drops the subtitle and the primary button, so a Reading state built this way has only a
         * title, a hint, a secondary label and the progress value.
         */
        constructor(title: CharSequence?, hint: CharSequence?, secondaryButton: CharSequence?, progress: Int) : this(title, null, hint, null, secondaryButton, progress)
    }

    data class Complete(
        @JvmField val message: CharSequence?
    ) : ReadState()

    data class Error(
        @JvmField val message: CharSequence?,
        @JvmField val primaryButton: CharSequence?,
        @JvmField val secondaryButton: CharSequence?
    ) : ReadState()
}
