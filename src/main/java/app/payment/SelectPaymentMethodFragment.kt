/*
 * Shows the payment-method choice screen: a title with the remaining amount, a saved-method card,
 * a list of other methods, a pay-all button and a loading spinner. onCreateView builds the binding
 * and names the first missing view if that fails. onViewCreated initialises the PaymentViewModel
 * if needed, themes every view, adapts the layout to the checkout mode and subscribes to the view
 * model's screen, selection and saved-method streams. The public methods setLoading, updateAmount,
 * showSavedPaymentMethod and the binding accessors all read binding, which is first assigned in
 * onCreateView. The ApiClient session supplies the amount and the UX mode that most visibility
 * rules test.
 */
package app.payment

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import api.ApiClient
import app.binding.ViewLookup
import app.ui.ActionClickListener as PayAllClickListener
import app.di.KoinContext
import app.data.ScreenEventObserver
import app.selfie3.ViewClickHandler
import app.checkout.listeners.CheckoutMode
import app.observers.ObserverDispatcher
import app.observers3.SwitchingObserver
import app.theme.ThemeSettings
import app.view.ViewGroupIterator
import com.xgo.wallet.R
import io.primer.android.ui.SelectPaymentMethodTitle
import io.primer.android.ui.components.PayButton
import io.primer.android.ui.components.PaymentMethodButtonGroupBox
import java.util.Currency
import org.koin.core.Koin
import org.koin.mp.KoinPlatformTools

internal class SelectPaymentMethodFragment :
    Fragment(), KoinAware {
    companion object
    {
        /** Read by ActionClickListener (type 18) before it pays; no other use. */
        @JvmField val defaultFactory = factories.DefaultFactory()
    }

    /**
     * Resolved lazily; updateAmount, setLoading and showSavedPaymentMethod read its amount and
     * settings.uxMode.
     */
    val session: ApiClient by lazy(KoinPlatformTools.defaultLazyMode(), KoinDependencyProvider(this, 1) as () -> ApiClient)
    val theme: ThemeSettings by lazy(KoinPlatformTools.defaultLazyMode(), ThemeProvider(this, 0))
    private val state: Any by lazy(KoinPlatformTools.defaultLazyMode(), KoinComponentResolver(this, 0) as () -> Any)
    val viewModel: PaymentViewModel by createViewModelLazy(PaymentViewModel::class, ParentStoreProducer(this, 6), FragmentAccessor(this, 0))
    /**
     * Assigned only in onCreateView; the setter is private, so other classes read it through the
     * accessors below.
     */
    var binding: SelectPaymentMethodBinding by SdkUtils.autoCleared(this)
        private set

    /** The binding, the loading switch and the amount refresh under the names the screen-event hub calls. */
    fun binding(): SelectPaymentMethodBinding = binding

    fun getPaymentBinding(): SelectPaymentMethodBinding = binding

    fun showLoading(isLoading: Boolean) = setLoading(isLoading)

    fun updateUi() = updateAmount()

    /** Shows the saved payment method (ObserverDispatcher kind 24), or hides its section when there is none. */
    fun showSavedPaymentMethod(method: Any?) {
        // Visible only when a method exists and uxMode.isCheckout() is true. Outside checkout mode
        // a non-null method keeps the section hidden, yet its title text is still set below.
        binding.primerSavedPaymentSection.setVisibility(if (method != null && session.settings.uxMode.isCheckout()) View.VISIBLE else View.GONE)
        // The title label shows the method's toString text.
        if (method != null) showMessage(method.toString())
    }

    override fun getKoin(): Koin {
        return KoinContext.koin()
    }

    fun showMessage(message: String?) {
        val messageContainer = binding.savedPaymentMethod
        // All three labels are hidden first so only the title is left showing; a null message
        // leaves an empty title visible.
        for (label in listOf(messageContainer.titleLabel, messageContainer.lastFourLabel, messageContainer.expiryLabel)) {
            label.setVisibility(View.GONE)
        }
        messageContainer.titleLabel.setVisibility(View.VISIBLE)
        messageContainer.titleLabel.setText(message)
    }

    /**
     * While loading, every direct child of the method layout is hidden. The saved section appears
     * only in checkout mode and only once loading ends.
     */
    fun setLoading(isLoading: Boolean) {
        val theButtons = binding.primerSelectPaymentMethodLayout
        val children: Iterator<View> = ViewGroupIterator(theButtons)
        while (children.hasNext()) {
            children.next().setVisibility(if (isLoading) View.GONE else View.VISIBLE)
        }
        // Outside checkout mode the saved section is hidden whatever isLoading is;
        // setLoading(false), for example, still leaves it GONE.
        if (session.settings.uxMode.isCheckout()) {
            val savedSection = binding.primerSavedPaymentSection
            savedSection.setVisibility(if (!isLoading) View.VISIBLE else View.GONE)
        } else {
            val savedSection = binding.primerSavedPaymentSection
            savedSection.setVisibility(View.GONE)
        }
        // The spinner is the inverse of the method children: shown while loading, gone afterwards.
        binding.primerSelectPaymentMethodSpinner.setVisibility(if (isLoading) View.VISIBLE else View.GONE)
    }

    fun disableButtons() {
        // Disables every child of the other-methods list and the see-all label; the pay-all button
        // and the saved card are not touched.
        val children: Iterator<View> = ViewGroupIterator(binding.primerSheetPaymentMethodsList)
        while (children.hasNext()) {
            children.next().setEnabled(false)
        }
        binding.seeAllLabel.isEnabled = false
    }

    // Shows the session amount minus the view model's amount, or nothing if that is not positive or the currency is unknown
    fun updateAmount() {
        val amountWidget = binding.primerSheetTitleLayout
        val model = viewModel
        val sSums = session
        // For example, a session amount of 1000 with a checkout amount of 300 gives 700 in the
        // session currency, while 1000 against 1000 gives 0, so the title shows no amount.
        val paidAmount = model.getCheckoutAmount()
        val clientSession = sSums.getAmount()
        val remaining: MonetaryAmount? = if (clientSession != null) {
            val currency = clientSession.currency
            if (currency != null) {
                // getAmount is read a second time here, and the null check below guards that
                // second result.
                val current = sSums.getAmount()
                if (current != null) {
                    val diff = current.value - paidAmount
                    if (diff > 0) {
                        try {
                            // Currency.getInstance throws IllegalArgumentException for a code that
                            // is not an ISO 4217 currency, and that exception is turned into null.
                            MonetaryAmount(diff, Currency.getInstance(currency).getCurrencyCode())
                        } catch (ignored: IllegalArgumentException) {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        amountWidget.setAmount(remaining)
        // The UX mode is passed on every call, even when no amount is shown.
        amountWidget.setUxMode(sSums.settings.uxMode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_select_payment_method, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.choose_payment_method_label
        // Same pattern as the other lookups: missingId is set before each lookup, so leaving run
        // early reports that view's resource name.
        run {
            val payMethodChooserText = ViewLookup.findChildViewById(rootView, R.id.choose_payment_method_label) as TextView? ?: return@run
            missingId = R.id.other_ways_to_pay_label
            val moreMethodsText = ViewLookup.findChildViewById(rootView, R.id.other_ways_to_pay_label) as TextView? ?: return@run
            missingId = R.id.payAllButton
            val payAllButton = ViewLookup.findChildViewById(rootView, R.id.payAllButton) as PayButton? ?: return@run
            missingId = R.id.primer_saved_payment_section
            val savedPayMethodContainer = ViewLookup.findChildViewById(rootView, R.id.primer_saved_payment_section) as LinearLayout? ?: return@run
            missingId = R.id.primer_saved_payment_section_header
            // The header must exist but is not kept in the binding.
            ViewLookup.findChildViewById(rootView, R.id.primer_saved_payment_section_header) as LinearLayout? ?: return@run
            missingId = R.id.primer_select_payment_method_layout
            val spinnerLayout = ViewLookup.findChildViewById(rootView, R.id.primer_select_payment_method_layout) as ConstraintLayout? ?: return@run
            missingId = R.id.primer_select_payment_method_spinner
            val spinner = ViewLookup.findChildViewById(rootView, R.id.primer_select_payment_method_spinner) as ProgressBar? ?: return@run
            missingId = R.id.primer_sheet_payment_methods_list
            val moreMethodsButton = ViewLookup.findChildViewById(rootView, R.id.primer_sheet_payment_methods_list) as LinearLayout? ?: return@run
            missingId = R.id.primer_sheet_title
            val sheetHeader = ViewLookup.findChildViewById(rootView, R.id.primer_sheet_title) as TextView? ?: return@run
            missingId = R.id.primer_sheet_title_layout
            val view = ViewLookup.findChildViewById(rootView, R.id.primer_sheet_title_layout) as SelectPaymentMethodTitle? ?: return@run
            missingId = R.id.saved_payment_method
            val savedMethodView = ViewLookup.findChildViewById<View>(rootView, R.id.saved_payment_method) ?: return@run
            // The saved-method card has its own id tracker. A missing child there throws at once,
            // naming that child, instead of falling back to the outer run.
            var missingChildId = R.id.expiry_label
            val savedPaymentBinding = run inner@{
                val cardLabel = ViewLookup.findChildViewById(savedMethodView, R.id.expiry_label) as TextView? ?: return@inner null
                missingChildId = R.id.last_four_label
                val last4Label = ViewLookup.findChildViewById(savedMethodView, R.id.last_four_label) as TextView? ?: return@inner null
                missingChildId = R.id.payment_method_icon
                val reusePayMethodIcon = ViewLookup.findChildViewById(savedMethodView, R.id.payment_method_icon) as ImageView? ?: return@inner null
                val root = savedMethodView as ConstraintLayout
                missingChildId = R.id.title_label
                val value = ViewLookup.findChildViewById(savedMethodView, R.id.title_label) as TextView? ?: return@inner null
                // The card's root ConstraintLayout fills two constructor slots.
                SavedPaymentMethodBinding(root, cardLabel, last4Label, reusePayMethodIcon, root, value)
            } ?: throw NullPointerException("Missing required view with ID: " + savedMethodView.resources.getResourceName(missingChildId))
            missingId = R.id.saved_payment_method_box
            val root4 = ViewLookup.findChildViewById(rootView, R.id.saved_payment_method_box) as PaymentMethodButtonGroupBox? ?: return@run
            missingId = R.id.saved_payment_method_label
            val reusePayMethodTooltip = ViewLookup.findChildViewById(rootView, R.id.saved_payment_method_label) as TextView? ?: return@run
            missingId = R.id.see_all_label
            val reuseSeeAllLabel = ViewLookup.findChildViewById(rootView, R.id.see_all_label) as TextView? ?: return@run
            // rootView must be a NestedScrollView, or this cast throws ClassCastException.
            this.binding = SelectPaymentMethodBinding(rootView as NestedScrollView, payMethodChooserText, moreMethodsText, payAllButton, savedPayMethodContainer, spinnerLayout, spinner, moreMethodsButton, sheetHeader, view, savedPaymentBinding, root4, reusePayMethodTooltip, reuseSeeAllLabel)
            return binding.root
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialisation runs only when the view model reports it has not run yet, so recreating
        // the view does not repeat it.
        if (!viewModel.isInitialized()) {
            viewModel.initialize()
        }
        val configContext = requireContext()
        binding.choosePaymentMethodLabel.setTextColor(theme.titleText.color.getColor(configContext, theme.isDarkMode))
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension because that returns
        // pixels.
        binding.choosePaymentMethodLabel.setTextSize(0, theme.titleText.fontSize.getDimension(configContext))
        // The title amount is computed once here, and later changes need another updateAmount
        // call.
        updateAmount()
        val textContext = requireContext()
        val innerConfig = theme.subtitleText
        val textColor = innerConfig.color.getColor(textContext, theme.isDarkMode)
        val textSize = innerConfig.fontSize.getDimension(textContext)
        binding.savedPaymentMethodLabel.setTextColor(textColor)
        binding.otherWaysToPayLabel.setTextColor(textColor)
        binding.savedPaymentMethodLabel.setTextSize(0, textSize)
        binding.otherWaysToPayLabel.setTextSize(0, textSize)
        val drawableContext = requireContext()
        val drawableBuilder = theme
        val shapeDrawable = GradientDrawable()
        val border = drawableBuilder.paymentMethodButton.border
        // The colour order must match SdkUtils.selectedStateColors: the first entry is the default
        // border colour, the second the selected one.
        val colours = intArrayOf(border.defaultColor.getColor(drawableContext, drawableBuilder.isDarkMode), border.selectedColor.getColor(drawableContext, drawableBuilder.isDarkMode))
        val strokeColors = ColorStateList(SdkUtils.selectedStateColors, colours)
        shapeDrawable.setStroke(border.width.getPixelSize(drawableContext), strokeColors)
        shapeDrawable.setColor(drawableBuilder.paymentMethodButton.defaultColor.getColor(drawableContext, drawableBuilder.isDarkMode))
        shapeDrawable.setCornerRadius(drawableBuilder.paymentMethodButton.cornerRadius.getDimension(drawableContext))
        val rippleColors = ColorStateList.valueOf(theme.rippleColor.getColor(drawableContext, theme.isDarkMode))
        // With no mask layer the ripple is masked by its content, the bordered shape, so it stays
        // within the rounded corners.
        val drawable = RippleDrawable(rippleColors, shapeDrawable, null)
        binding.savedPaymentMethod.savedPaymentMethodLayout.setBackground(drawable)
        val config = theme.paymentMethodButton.text.color.getColor(drawableContext, theme.isDarkMode)
        val errorCollection = binding.savedPaymentMethod
        errorCollection.titleLabel.setTextColor(config)
        errorCollection.titleLabel.setTextColor(config)
        errorCollection.lastFourLabel.setTextColor(config)
        errorCollection.expiryLabel.setTextColor(config)
        val linkContext = requireContext()
        binding.seeAllLabel.setTextColor(theme.actionText.color.getColor(linkContext, theme.isDarkMode))
        binding.seeAllLabel.setTextSize(0, theme.actionText.fontSize.getDimension(requireContext()))
        val method = binding.payAllButton
        // The pay-all button is enabled and themed before its click handler is attached.
        method.setEnabled(true)
        method.setTheme(theme)
        method.setOnClickListener(PayAllClickListener(this, 18))
        val choiseScreen = session.settings.uxMode
        // Only CheckoutMode.TWO changes the layout: it hides the sheet title and the pay-all
        // button and switches the label to the add-new-method text. Every other mode keeps the
        // inflated defaults.
        when (choiseScreen) {
            CheckoutMode.ONE -> Unit
            CheckoutMode.TWO -> {
                binding.primerSheetTitle.setVisibility(View.GONE)
                binding.payAllButton.setVisibility(View.GONE)
                // getContext() can be null once the fragment is detached, and then the label text
                // is cleared.
                binding.choosePaymentMethodLabel.setText(getContext()?.getString(R.string.add_new_payment_method))
            }
            else -> Unit
        }
        // All three subscriptions use the view lifecycle owner, so they stop when the view is
        // destroyed and are made again on the next onViewCreated.
        viewModel.screenEvents.observe(getViewLifecycleOwner(), ScreenEventObserver(this, 4))
        binding.seeAllLabel.setOnClickListener(ViewClickHandler(this, 25))
        viewModel.selectionState.observe(getViewLifecycleOwner(), SwitchingObserver(this, 22))
        viewModel.savedPaymentMethodState.observe(getViewLifecycleOwner(), ObserverDispatcher(this, 24))
    }
}
