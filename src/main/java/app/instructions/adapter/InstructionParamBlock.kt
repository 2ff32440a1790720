/*
 * Parameter row item; value and subTitle may be null and have no defaults.
 */
package app.instructions.adapter

internal data class InstructionParamBlock(
  val title: CharSequence,
  val value: CharSequence?,
  val subTitle: CharSequence?
) : InstructionBlock()
