/*
 * Type check that accepts only DividerBlock items; the list and position arguments are ignored.
 */
package app.instructions.adapter

internal class DividerBlockFilter : Function3<InstructionBlock, List<*>, Int, Boolean> {

  override fun invoke(block: InstructionBlock, items: List<*>, pos: Int): Boolean = block is DividerBlock

}
