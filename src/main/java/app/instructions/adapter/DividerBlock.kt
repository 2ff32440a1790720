/*
 * Stateless single item for a divider row, matched by type in DividerBlockFilter.
 */
package app.instructions.adapter

internal object DividerBlock : InstructionBlock()
