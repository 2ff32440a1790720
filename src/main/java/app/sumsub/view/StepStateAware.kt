/*
 * Implemented by views whose step state StepStateViews can read and write.
 */
package app.sumsub.view

internal interface StepStateAware {
    var SNSStepState: StepState
}
