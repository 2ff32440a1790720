/*
 * Accepts only InstructionParamBlock items; InstructionParamBlockOld is a separate type and is
 * rejected.
 */
package app.instructions.adapter

internal class ParamBlockFilter : Function3<InstructionBlock, List<*>, Int, Boolean> {

  override fun invoke(block: InstructionBlock, items: List<*>, pos: Int): Boolean = block is InstructionParamBlock

}
