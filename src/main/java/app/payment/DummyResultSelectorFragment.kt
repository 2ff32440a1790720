/*
 * Lets the user pick a simulated payment outcome from three radio buttons, then starts payment
 * from the pay button. onCreateView must run first, because it builds the binding that everything
 * else reads. If a view is missing it fails with that view's id. onViewCreated then themes the
 * views, shows the selected method's icon and the session amount, and attaches the click and event
 * handlers. Collaborators come lazily from Koin or from view-model providers, and
 * getSelectedResult turns the checked button's tag into a DummyPaymentResult.
 */
package app.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import app.registration.ui.ActionClickListener
import api.ApiClient
import app.binding.ViewLookup
import app.checkout.CheckoutEventObserver
import app.di.KoinContext
import app.balance.ClickDispatcher
import app.theme.ThemeSettings
import com.xgo.wallet.R
import io.primer.android.ui.components.PayButton
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

internal class DummyResultSelectorFragment :
    Fragment(), ResultSelectorHost, KoinAware {
    companion object

    @JvmField
    var listener: Function0<*>? = null
    /**
     * Resolved on first access through the Koin default lazy mode, not when the fragment is
     * constructed.
     */
    private val session: ApiClient by lazy(KoinPlatformTools.defaultLazyMode(), ApiClientProvider(this, 4))
    val theme: ThemeSettings by lazy(KoinPlatformTools.defaultLazyMode(), ThemeProvider(this, 3))
    val selectorViewModel: ResultSelectorViewModel by createViewModelLazy(ResultSelectorViewModel::class, ResultStoreProducer(this, 1), ResultFactoryProducer(this, 1))
    val paymentViewModel: PaymentViewModel by createViewModelLazy(PaymentViewModel::class, SharedStoreProducer(this, 1), SharedFactoryProducer(this, 1))
    /**
     * The store producer and the factory producer both get the same owner from FragmentAccessor.
     */
    private val resultViewModel: DummyResultViewModel by FragmentAccessor(this, 4).let { ownerProducer ->
        createViewModelLazy(DummyResultViewModel::class, OwnerStoreProducer(ownerProducer, 2), OwnerFactoryProducer(ownerProducer, this, 2))
    }
    var binding: DummyResultBinding by SdkUtils.autoCleared(this)
        private set
    fun getDummyViewModel(): DummyResultViewModel = resultViewModel
    @JvmField
    val eventTracker: Lazy<app.payments.EventTracker> = lazy { app.payments.EventTracker { paymentViewModel.sendEvent(it) } }
    /**
     * Null when no payment method is selected or its config is null; the cast throws if the
     * selected value is not a PaymentRequestBase.
     */
    fun paymentMethodType(): String? = (paymentViewModel.selectedPaymentMethod.value as PaymentRequestBase?)?.config?.type
    /**
     * Looks up the activity-scoped CheckoutViewModel on every call, and requireActivity throws
     * IllegalStateException once the fragment is detached.
     */
    fun flowViewModel() = androidx.lifecycle.ViewModelProvider(requireActivity())[app.payments.CheckoutViewModel::class.java]

    override fun setListener(listener: Function0<*>?) {
        this.listener = listener
    }

    override fun getKoin(): Koin {
        val companion = KoinContext.koin()
        return companion
    }

    fun getSelectedResult(): DummyPaymentResult {
        // checkedRadioButtonId is -1 when no button is checked, so the lookup returns null and the
        // non-null assertion throws.
        val selected = binding.root.findViewById<RadioButton>(binding.rgResponseType.checkedRadioButtonId)!!
        // The tag must be a String equal to a DummyPaymentResult constant's name, otherwise
        // valueOf throws IllegalArgumentException.
        val result = DummyPaymentResult.valueOf(selected.tag as String)
        return result
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_dummy_result_selector, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.btnPay
        // Each lookup first records its id in missingId, so a null result leaves the run block and
        // the throw below names that view; if rb_declined is absent, for example, the message
        // names rb_declined.
        run {
            val payButton = ViewLookup.findChildViewById(rootView, R.id.btnPay) as PayButton? ?: return@run
            missingId = R.id.iv_dummy_result_back
            val back = ViewLookup.findChildViewById(rootView, R.id.iv_dummy_result_back) as ImageView? ?: return@run
            missingId = R.id.iv_payment_method_icon
            val paymentMethodIcon = ViewLookup.findChildViewById(rootView, R.id.iv_payment_method_icon) as ImageView? ?: return@run
            missingId = R.id.rb_authorized
            val authorized = ViewLookup.findChildViewById(rootView, R.id.rb_authorized) as RadioButton? ?: return@run
            missingId = R.id.rb_declined
            val declined = ViewLookup.findChildViewById(rootView, R.id.rb_declined) as RadioButton? ?: return@run
            missingId = R.id.rb_failed
            val failed = ViewLookup.findChildViewById(rootView, R.id.rb_failed) as RadioButton? ?: return@run
            missingId = R.id.rg_response_type
            val responseType = ViewLookup.findChildViewById(rootView, R.id.rg_response_type) as RadioGroup? ?: return@run
            missingId = R.id.tv_dummy_info
            val dummyInfo = ViewLookup.findChildViewById(rootView, R.id.tv_dummy_info) as TextView? ?: return@run
            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            binding = DummyResultBinding(rootView as ConstraintLayout, payButton, back, paymentMethodIcon, authorized, declined, failed, responseType, dummyInfo)
            return binding.root
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        selectorViewModel.resultEvents.observe(getViewLifecycleOwner(), CheckoutEventObserver(this, 15))
        val n = paymentViewModel.selectedPaymentMethod.value as PaymentRequestBase?
        if (n != null) {
            val drawableRes: Int
            // Comparing with true sends a false or null dark-mode flag to the light icon.
            if (theme.isDarkMode == true) {
                drawableRes = n.icons.darkIconRes
            } else {
                drawableRes = n.icons.lightIconRes
            }
            binding.ivPaymentMethodIcon.setImageResource(drawableRes)
        }
        binding.btnPay.setAmount(session.getAmount())
        val config = theme.subtitleText
        // The subtitle colour goes to the info text, while the back icon and the three radio
        // buttons below take the title colour.
        binding.tvDummyInfo.setTextColor(config.color.getColor(requireContext(), theme.isDarkMode))
        binding.ivDummyResultBack.setColorFilter(theme.titleText.color.getColor(requireContext(), theme.isDarkMode))
        binding.rbAuthorized.setTextColor(theme.titleText.color.getColor(requireContext(), theme.isDarkMode))
        binding.rbDeclined.setTextColor(theme.titleText.color.getColor(requireContext(), theme.isDarkMode))
        binding.rbFailed.setTextColor(theme.titleText.color.getColor(requireContext(), theme.isDarkMode))
        // Each handler gets this fragment as owner plus a fixed integer tag.
        binding.btnPay.setOnClickListener(ActionClickListener(this, 24))
        binding.ivDummyResultBack.setOnClickListener(ClickDispatcher(this, 22))
    }
}
