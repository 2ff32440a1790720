/*
 * Disclaimer text item; isNear is false unless a caller sets it.
 */
package app.instructions.adapter

internal data class InstructionDisclaimerBlock(val disclaimer: CharSequence, val isNear: Boolean = false) : InstructionBlock()
