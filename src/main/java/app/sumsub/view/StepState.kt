/*
 * States a step can be in. The companion pairs each state with a one-element attribute array,
 * which StepStateViews hands out for that state.
 */
package app.sumsub.view

import com.xgo.wallet.R

enum class StepState {
    INIT,
    PENDING,
    APPROVED,
    REJECTED,
    PROCESSING
    ;

    companion object {
        internal val initAttrs = intArrayOf(R.attr.sns_stateInit)
        internal val pendingAttrs = intArrayOf(R.attr.sns_statePending)
        internal val approvedAttrs = intArrayOf(R.attr.sns_stateApproved)
        internal val rejectedAttrs = intArrayOf(R.attr.sns_stateRejected)
        internal val processingAttrs = intArrayOf(R.attr.sns_stateProcessing)
    }
}
