/*
 * Reacts to observed changes on several screens, with port choosing the branch, the type mode is
 * cast to and the type value must have. Port 0 updates an image field after a deletion and
 * rebuilds the questionnaire request; port 1 switches the capture torch; ports 2 to 6 update
 * payment screens; any other port closes the 3-D Secure activity. No state is kept between calls.
 */
package app.data

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.kyc.form.IdDocImageController
import app.kyc.form.ImageIdPredicate
import app.kyc.form.MultiImageController
import app.payment.AsyncPaymentFragment
import app.payment.BindingHost
import app.payment.FooterFragment
import app.payment.LoadingStatus
import app.payment.PaymentFragment
import app.payment.PaymentViewState
import app.payment.SelectPaymentMethodFragment
import app.verification.VerificationFragment
import app.vision.NfcCaptureController
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import io.primer.android.payment.async.AsyncPaymentMethodDescriptor
import io.primer.android.threeds.ui.ThreeDsActivity
import io.primer.android.ui.components.PaymentMethodButtonGroupBox

/**
 * A mode or value that does not match the port makes the casts in its branch throw.
 */
class ScreenEventObserver(val mode: Any, val port: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (port) {
            0 -> {
                val frag = mode as SNSQuestionnaireFragment
                val result1 = value as DeleteResult
                val item = frag.s(result1.itemId)
                // A single image is cleared by rendering null. Then a request from the view model
                // is refilled from the item and handed back.
                if (item is IdDocImageController) {
                    item.renderItem(null)
                    item.onChange(item.field.source.id)
                    val viewModel = frag.n()
                    val request = frag.n().buildRequest()
                    item.fillRequest(request)
                    viewModel.updateRequest(request)
                }
                if (item is MultiImageController) {
                    val code = item.field.source.id
                    // Drops every image whose id is in imageIds. With a null list nothing is
                    // removed, but the views are still refreshed and the request still rebuilt.
                    item.list?.removeAll(ImageIdPredicate(result1.imageIds))
                    item.refreshViews()
                    item.onChange(code)
                    val viewModel = frag.n()
                    val request = frag.n().buildRequest()
                    item.fillRequest(request)
                    viewModel.updateRequest(request)
                }
                // Progress is hidden on every port-0 event, even when the item matches neither
                // image type or is null.
                frag.n().showProgress(false)
            }
            1 -> {
                val converterMap = mode as VerificationFragment
                // The target type is non-null Boolean, so a null value makes this cast throw.
                val torchOn = value as Boolean
                val activity = converterMap.activity
                // If the activity is absent or is not an NfcCaptureController, the torch change is
                // dropped.
                val kl = activity as? NfcCaptureController
                if (kl != null) {
                    kl.setTorch(torchOn)
                }
            }
            2 -> {
                val converter61 = mode as FooterFragment
                // Content and actions are hidden and the state container is shown before
                // updateState(4); this port ignores value.
                converter61.binding().contentLayout.visibility = View.GONE
                (converter61.binding().stateLayout.container as ConstraintLayout).visibility = View.VISIBLE
                converter61.binding().actionLayout.visibility = View.GONE
                converter61.updateState(4)
            }
            3 -> {
                val addField = mode as AsyncPaymentFragment
                // Passes every parameter of the selected descriptor to handleParam in order; the
                // emitted value is not read.
                val descriptor = addField.viewModel().selectedDescriptor.value as AsyncPaymentMethodDescriptor
                for (param in descriptor.h()) {
                    addField.viewModel().handleParam(param)
                }
            }
            4 -> {
                val step_1_1 = mode as SelectPaymentMethodFragment
                val c = value as PaymentViewState?
                if (c == PaymentViewState.READY) {
                    step_1_1.binding().amountView.setAmount(step_1_1.checkoutModel().amount())
                    val condition_1 = step_1_1.paymentModel()
                    val context = step_1_1.requireContext()
                    val value_1 = condition_1.labelFormatter().format(condition_1.amountData(), context)
                    // With the default label, the button group gets the fixed arguments 0 and 3;
                    // otherwise it gets the formatted amount label.
                    if (step_1_1.paymentModel().useDefaultLabel()) {
                        PaymentMethodButtonGroupBox.a(step_1_1.binding().buttonGroup, 0, 3)
                    } else {
                        PaymentMethodButtonGroupBox.b(step_1_1.binding().buttonGroup, value_1)
                    }
                    step_1_1.updateUi()
                    step_1_1.showLoading(false)
                } else {
                    // Any state other than READY, null included, shows loading instead.
                    step_1_1.showLoading(true)
                }
            }
            5 -> {
                val r = mode as PaymentFragment
                // Only non-null emissions trigger handleEvent, and the value itself is not passed
                // on.
                if (value != null) {
                    r.handleEvent()
                }
            }
            6 -> {
                val w1 = mode as BindingHost
                val w = value as LoadingStatus?
                when (w) {
                    // LOADING and PROCESSING turn loading on; any other status, null included,
                    // turns it off.
                    LoadingStatus.LOADING, LoadingStatus.PROCESSING -> w1.setLoading(true)
                    else -> w1.setLoading(false)
                }
            }
            else -> {
                // Any emission closes the activity, whatever its value.
                val threeDsActivity = mode as ThreeDsActivity
                threeDsActivity.finish()
            }
        }
    }
}
