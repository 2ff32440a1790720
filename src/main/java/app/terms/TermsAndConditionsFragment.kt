/*
 * Screen that renders the "ARGS_DATA" argument as HTML text and shows an accept button that calls
 * onActionClick. Cancelling asks a hosting NfcCaptureController activity to cancel.
 */
package app.terms

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.vision.NfcCaptureController
import app.vision.resolveString
import app.vision.toHtml
import base.BaseViewModel2
import com.xgo.wallet.R
import screens.BaseScreenFragment

internal class TermsAndConditionsFragment : BaseScreenFragment() {

    private val viewModel: TermsViewModel by viewModels()

    override fun getLayoutId() = R.layout.sns_fragment_terms_and_conditions

    override fun obtainViewModel(): BaseViewModel2 = viewModel

    /**
     * If the activity is not an NfcCaptureController, the as? cast gives null and nothing happens.
     */
    override fun onCancel() {
        (activity as? NfcCaptureController)?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.sns_primary_button)?.apply {
            text = this@TermsAndConditionsFragment.context?.resolveString(R.string.sns_tos_action_accept)
            setOnClickListener {
                onActionClick()
            }
        }

        // When the argument is missing, the text view keeps its layout text.
        arguments?.getString("ARGS_DATA")?.let {
            view.findViewById<TextView>(R.id.sns_text)?.text = it.toHtml(requireContext())
        }
    }

    companion object
}
