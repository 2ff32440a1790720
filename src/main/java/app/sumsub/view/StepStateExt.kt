package app.sumsub.view

import android.view.View

/** Sets the step state of a view that carries one (see StepStateViews); other views are left as they are. */
fun View.setStepState(stepState: StepState) = StepStateViews.setStepState(this, stepState)
