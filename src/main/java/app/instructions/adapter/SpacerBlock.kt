/*
 * Stateless single item that marks a spacer row in the instruction list.
 */
package app.instructions.adapter

internal object SpacerBlock : InstructionBlock()
