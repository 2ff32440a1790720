/*
 * Accepts only InstructionParamBlockOld items and ignores the list and position.
 */
package app.instructions.adapter

internal class OldParamBlockFilter : Function3<InstructionBlock, List<*>, Int, Boolean> {

  override fun invoke(block: InstructionBlock, items: List<*>, pos: Int): Boolean = block is InstructionParamBlockOld

}
