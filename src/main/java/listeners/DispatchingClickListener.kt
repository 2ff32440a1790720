package listeners

import android.view.View
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment

/** A click on a view of a verification screen; [kind] 23 is the face check's retry button. */
class DispatchingClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            23 -> (target as SNSLiveness3dFaceFragment).retry()
        }
    }
}
