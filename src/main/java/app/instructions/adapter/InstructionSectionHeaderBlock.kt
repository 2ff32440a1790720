/*
 * Section heading item that carries only its header text.
 */
package app.instructions.adapter

internal data class InstructionSectionHeaderBlock(val header: CharSequence) : InstructionBlock()
