package runnables

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment

/** Work posted by a verification screen; [kind] 15 closes the face check with its [value]. */
class DispatchingRunnable(private val target: Any, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            15 -> (target as SNSLiveness3dFaceFragment).finishWithResult(value)
        }
    }
}
