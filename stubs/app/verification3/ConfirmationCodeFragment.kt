// Stand-in for the KYC SDK's confirmation-code screen (the SDK part is not in the tree): a code
// input and a resend text; the resend countdown runs in [resendCodeTimer] and the entered code is
// read by [getCode].
package app.verification3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.welnetia.CheckRepository
import app.welnetia.PrefsProvider

class ConfirmationCodeFragment : BaseFragment<CheckVerificationCodeViewModel>() {

    override val viewModel by viewModels<CheckVerificationCodeViewModel>(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CheckVerificationCodeViewModel(CheckRepository(sdkComponent()), PrefsProvider(sdkComponent())) as T
        }
    })

    /** Counts down to the next allowed resend (one minute, a tick a second). */
    @JvmField
    val resendCodeTimer: Lazy<ResendCodeTimer> = lazy { ResendCodeTimer(this, 60_000L, 1_000L) }

    private var codeLayout: TextInputLayout? = null
    private var codeInput: EditText? = null
    private var resend: TextView? = null

    override fun getLayoutId(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Where the code went (the "RESULT" argument), for the resend click
        viewModel.result = arguments?.getParcelable<android.os.Parcelable>("RESULT") as? questionnaire.SendCodeResult
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        codeLayout = TextInputLayout(context).also { root.addView(it) }
        codeInput = TextInputEditText(codeLayout!!.context).also { codeLayout!!.addView(it) }
        resend = TextView(context).also { root.addView(it) }
        return root
    }

    override fun onDestroyView() {
        resendCodeTimer.value.cancel()
        codeLayout = null
        codeInput = null
        resend = null
        super.onDestroyView()
    }

    /** The layout around the code input; null while there is no view. */
    fun getCodeLayout(): TextInputLayout? = codeLayout

    /** The resend text; null while there is no view. */
    fun resendView(): TextView? = resend

    /** The code entered so far. */
    fun getCode(): String = codeInput?.text?.toString().orEmpty()
}
