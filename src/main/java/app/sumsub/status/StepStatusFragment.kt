package app.sumsub.status

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.xgo.wallet.R

/** A KYC step's status screen: its icon shows the step's state. */
open class StepStatusFragment : Fragment() {
    fun iconView(): ImageView? = view?.findViewById(R.id.sns_status_icon)
}
