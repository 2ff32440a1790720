// Stand-in for the KYC SDK's step-state view extension (the SDK part is not in the tree): sets the
// step state (approved/pending/rejected...) a step view draws; views without one are left as they are.
package steps

import android.view.View
import app.sumsub.view.StepState
import app.sumsub.view.setStepState

fun View.stepState(state: StepState) = setStepState(state)
