/*
 * Older parameter row item; subTitle defaults to null when omitted.
 */
package app.instructions.adapter

internal data class InstructionParamBlockOld(
  val title: CharSequence,
  val value: CharSequence?,
  val subTitle: CharSequence? = null
) : InstructionBlock()
