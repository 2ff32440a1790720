/*
 * Callbacks handed to the copy/share row's button listeners.
 */
package app.instructions.adapter

interface InstructionsCallbacks {
    fun onCopyAllClicked()
    fun onShareClicked()
}
