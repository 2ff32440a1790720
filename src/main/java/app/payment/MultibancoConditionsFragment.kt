/*
 * Shows the Multibanco payment conditions screen and lets the user confirm the payment or go back.
 * onCreateView inflates the layout and binds each required view by hand, throwing an exception
 * that names the first view it cannot find. onViewCreated then applies colours and the logo from
 * the injected UiTheme. The confirm button starts the payment on the activity-scoped
 * PaymentMethodViewModel, and the back arrow calls the coordinator lambda. Confirm stays disabled
 * while the activity-scoped CheckoutViewModel reports processing. Both view models are shared with
 * other fragments of the same activity, and the coordinator must be set through setCoordinator
 * before the back arrow does anything.
 */
package app.payment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.xgo.wallet.R
import app.send.ui.sdkKoin
import io.primer.android.ui.components.PayButton
import org.koin.core.Koin
import org.koin.core.component.inject
import ui.UiTheme

internal class MultibancoConditionsFragment : Fragment(), KoinAwareComponent, CoordinatorAware {

    /**
     * Stays null until setCoordinator is called, and while it is null a tap on the back arrow does
     * nothing.
     */
    @JvmField var coordinator: (() -> Unit)? = null

    /**
     * Resolved from the Koin container returned by getKoin, so it comes from sdkKoin rather than a
     * global container.
     */
    private val uiState: UiTheme by inject()

    /**
     * Scoped to the host activity, so payment state set here is seen by every fragment in that
     * activity.
     */
    private val conditionsViewModel: PaymentMethodViewModel by activityViewModels()

    private val statusViewModel: CheckoutViewModel by activityViewModels()

    /**
     * Set in onCreateView and read by onViewCreated and the processing observer, so onCreateView
     * must succeed first.
     */
    var binding: FragmentMultibancoConditionsBinding by autoCleared(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_multibanco_conditions, container, false)
        // Each lookup first records its ID here, so a null lookup leaves the failing ID behind for
        // the error message. For example, if iv_back is missing, missingId holds R.id.iv_back,
        // return@run skips to the throw, and the message names iv_back.
        var missingId = R.id.btnConfirmPay
        run {
            val btnConfirmPay = ViewBindings.findChildViewById<PayButton>(view, R.id.btnConfirmPay) ?: return@run
            missingId = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back) ?: return@run
            missingId = R.id.iv_payment_method_icon
            val ivPaymentMethodIcon =
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_payment_method_icon) ?: return@run
            missingId = R.id.ll_1_step
            // The step and group layouts are only checked for presence; the binding does not keep
            // them.
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_1_step) ?: return@run
            missingId = R.id.ll_2_step
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_2_step) ?: return@run
            missingId = R.id.ll_3_step
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_3_step) ?: return@run
            missingId = R.id.ll_conditions_group
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_conditions_group) ?: return@run
            missingId = R.id.tvPoint1
            val tvPoint1 = ViewBindings.findChildViewById<TextView>(view, R.id.tvPoint1) ?: return@run
            missingId = R.id.tvPoint1Description
            val tvPoint1Description =
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPoint1Description) ?: return@run
            missingId = R.id.tvPoint2
            val tvPoint2 = ViewBindings.findChildViewById<TextView>(view, R.id.tvPoint2) ?: return@run
            missingId = R.id.tvPoint2Description
            val tvPoint2Description =
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPoint2Description) ?: return@run
            missingId = R.id.tvPoint3
            val tvPoint3 = ViewBindings.findChildViewById<TextView>(view, R.id.tvPoint3) ?: return@run
            missingId = R.id.tvPoint3Description
            val tvPoint3Description =
                ViewBindings.findChildViewById<TextView>(view, R.id.tvPoint3Description) ?: return@run
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) ?: return@run

            // The cast requires the layout root to be a ConstraintLayout; any other root throws
            // ClassCastException.
            binding = FragmentMultibancoConditionsBinding(
                view as ConstraintLayout,
                btnConfirmPay,
                ivBack,
                ivPaymentMethodIcon,
                tvPoint1,
                tvPoint1Description,
                tvPoint2,
                tvPoint2Description,
                tvPoint3,
                tvPoint3Description,
                tvTitle
            )
            binding.btnConfirmPay.setText(getString(R.string.confirmToPayButtonTitle))
            // Returns from onCreateView only when every lookup succeeded, so the throw below is
            // reached only through return@run.
            return binding.root
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each colour is resolved against the current dark-mode flag, so titles and body text
        // follow the theme.
        binding.tvTitle.setTextColor(uiState.titleText.color.resolve(requireContext(), uiState.isDarkMode))
        binding.tvPoint1.setTextColor(uiState.bodyText.color.resolve(requireContext(), uiState.isDarkMode))
        binding.tvPoint1Description.setTextColor(uiState.bodyText.color.resolve(requireContext(), uiState.isDarkMode))
        binding.tvPoint2.setTextColor(uiState.bodyText.color.resolve(requireContext(), uiState.isDarkMode))
        binding.tvPoint2Description.setTextColor(uiState.bodyText.color.resolve(requireContext(), uiState.isDarkMode))
        binding.tvPoint3.setTextColor(uiState.bodyText.color.resolve(requireContext(), uiState.isDarkMode))
        binding.tvPoint3Description.setTextColor(uiState.bodyText.color.resolve(requireContext(), uiState.isDarkMode))

        // Only an explicit true picks the dark logo; false or null shows the light one.
        binding.ivPaymentMethodIcon.setImageResource(
            if (uiState.isDarkMode == true) R.drawable.ic_logo_multibanco_dark
            else R.drawable.ic_logo_multibanco_light
        )

        // The back arrow uses the same tint as the title so the two match in either theme.
        val backTint = ColorStateList.valueOf(uiState.titleText.color.resolve(requireContext(), uiState.isDarkMode))
        binding.ivBack.imageTintList = backTint

        binding.btnConfirmPay.setOnClickListener {
            conditionsViewModel.startPayment()
        }

        binding.ivBack.setOnClickListener {
            coordinator?.invoke()
        }

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed; null or
        // false enables confirm, and only true disables it.
        statusViewModel.isProcessing.observe(viewLifecycleOwner) { isProcessing ->
            binding.btnConfirmPay.isEnabled = isProcessing != true
        }
    }

    /**
     * Supplies the container that the inject delegates above resolve from.
     */
    override fun getKoin(): Koin = sdkKoin()

    override fun setCoordinator(coordinator: () -> Unit) {
        this.coordinator = coordinator
    }

    companion object
}
