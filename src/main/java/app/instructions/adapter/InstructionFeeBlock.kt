/*
 * Fee row item pairing a title with its value text.
 */
package app.instructions.adapter

internal data class InstructionFeeBlock(val title: CharSequence, val value: CharSequence) : InstructionBlock()
