/*
 * Builds the sign-in disclaimer screen from string resources. One text view gets the broker name.
 * Another gets an HTML link whose href is the device id from the activity-shared MainViewModel.
 * The finish button is wired to ClickRouter.
 */
package com.mivetix.wallet.screens.disclaimer

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mivetix.wallet.MainViewModel
import com.mivetix.wallet.databinding.DisclaimerFragmentBinding
import com.xgo.wallet.R
import app.support.toHtmlText
import app.extensions.removeLinkUnderlines
import app.observers3.ClickRouter
import xg.BaseAuthFragment

class DisclaimerFragment : BaseAuthFragment<DisclaimerFragmentBinding>() {
    /**
     * Scoped to the activity, so deviceId comes from the same MainViewModel instance the host
     * activity uses.
     */
    val viewModel by activityViewModels<MainViewModel>()

    override val bindingInflater = DisclaimerFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val broker = getString(R.string.broker)
            disclaimerContent2.text =
                getString(R.string.sign_in_disclaimer_text_2, broker)
            disclaimerContent3.apply {
                // The href holds the raw deviceId and the link text is the closing string
                // resource, so the visible text never shows the id itself.
                val deviceIdText = StringBuffer()
                    .append(getString(R.string.sign_in_disclaimer_text_3_start))
                    .append(" <a href='${viewModel.deviceId}'>")
                    .append(getString(R.string.sign_in_disclaimer_text_3_end))
                    .append("</a>")
                text = deviceIdText.toHtmlText()
                // A TextView does not pass taps to link spans without LinkMovementMethod, so the
                // link would be inert without this line.
                movementMethod = LinkMovementMethod.getInstance()
                // Runs after the HTML text is set, so the link exists when underlines are removed.
                removeLinkUnderlines()
            }
            disclaimerFinishButton.setOnClickListener(ClickRouter(this@DisclaimerFragment, 2))
        }
    }
}
