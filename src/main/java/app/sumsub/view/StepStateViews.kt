/*
 * A view that does not implement StepStateAware is ignored by setStepState and reads as INIT.
 */
package app.sumsub.view

import android.view.View

/**
 * Reads and writes the step state of views that carry one.
 */
internal object StepStateViews {

    @JvmStatic fun setStepState(view: View, stepState: StepState) {
        val stepStateView = view as? StepStateAware
        stepStateView?.SNSStepState = stepState
    }

    /**
     * Example: a plain View returns initAttrs, and a view in REJECTED returns rejectedAttrs. The
     * arrays are shared companion instances, so changing one affects every caller.
     */
    fun getStepStateAttrs(view: View): IntArray {
        val stepStateView = view as? StepStateAware
        return when (stepStateView?.SNSStepState ?: StepState.INIT) {
            StepState.INIT -> StepState.initAttrs
            StepState.PENDING -> StepState.pendingAttrs
            StepState.APPROVED -> StepState.approvedAttrs
            StepState.REJECTED -> StepState.rejectedAttrs
            StepState.PROCESSING -> StepState.processingAttrs
        }
    }
}
