package app.instructions.adapter

/**
 * One row of an instructions list; each row kind is a subclass.
 */
abstract class InstructionBlock

internal typealias HeaderBlock = InstructionHeaderBlock
internal typealias SectionHeaderBlock = InstructionSectionHeaderBlock
internal typealias ParamBlock = InstructionParamBlock
internal typealias OldParamBlock = InstructionParamBlockOld
internal typealias FeeBlock = InstructionFeeBlock
internal typealias DisclaimerBlock = InstructionDisclaimerBlock
