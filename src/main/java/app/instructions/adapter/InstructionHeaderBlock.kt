/*
 * Header item with a required title and an optional subtitle.
 */
package app.instructions.adapter

internal data class InstructionHeaderBlock(val title: CharSequence, val subTitle: CharSequence?) : InstructionBlock()
