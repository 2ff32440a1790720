/*
 * Drives a two-sided amount screen: the user types a source amount, the counterpart is computed
 * from the view model's rate, and both amounts are pushed back to the view model and checked
 * against provider or wallet limits before the keypad's action button is enabled. Nearly all state
 * lives in TransfersViewModel; the fragment observes its LiveData and flows, mirrors them into the
 * bound views, and routes picker results, checkout events and navigation back to it. A hidden web
 * view with JavaScript enabled gets a RiskJsInterface once the risk-page load trigger succeeds;
 * its messages start id generation in the page, report failure, or hand the generated id to the
 * view model. Each source text change runs updateCounterpart, then syncAmounts, then
 * validateInput, in that order.
 */
package com.mivetix.wallet.screens.transfers

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import transfer.PaymentResult
import api.dto.ErrorDetail
import com.mivetix.wallet.databinding.TransfersFragmentBinding
import com.mivetix.wallet.navigation.observeNavigation
import app.injection.BasePopupActivity
import com.mivetix.wallet.screens.popup.PopupWrapperFragment
import com.mivetix.wallet.screens.swap.currencyPicker.PickerMode
import com.mivetix.wallet.utils.ScreenHelper
import com.mivetix.wallet.utils.SoftKeyboardFixer
import com.mivetix.wallet.utils.formatCoin
import com.mivetix.wallet.utils.formatCurrency
import com.mivetix.wallet.utils.hideKeyboard
import com.mivetix.wallet.utils.isZero
import com.mivetix.wallet.utils.loadMethodIcon
import com.mivetix.wallet.utils.loadSVG
import com.mivetix.wallet.utils.onClick
import com.mivetix.wallet.utils.repeatOnResumed
import com.mivetix.wallet.utils.repeatOnStarted
import com.mivetix.wallet.utils.resultData
import com.mivetix.wallet.utils.startLifecycle
import app.observers3.AmountTextWatcher
import com.xgo.wallet.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.RoundingMode

/**
 * Supplies the inflater and the fragment-scoped view model that the base class declares as
 * abstract members.
 */
class TransfersFragment : TransfersBaseFragment<TransfersFragmentBinding>() {
    companion object {
        /**
         * Value cursorPosition holds until the first pause records a real selection.
         */
        const val INITIAL_CURSOR = 0
    }

    override val viewModel: TransfersViewModel by viewModels()

    private val args by navArgs<TransfersFragmentArgs>()
    /**
     * Holds the source field's watcher once onViewCreated attaches it; null before then.
     */
    private var amountWatcher: AmountTextWatcher? = null
    /**
     * Resolved on first use, so the first read must happen while the fragment has a context, since
     * requireContext throws otherwise; grey below works the same way.
     */
    private val red by lazy { ContextCompat.getColor(requireContext(), R.color.red) }
    private val grey by lazy { ContextCompat.getColor(requireContext(), R.color.grey) }
    /**
     * Must be assigned before fromCurrency or toCurrency deliver a non-null code, because their
     * observers call it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var screenHelper: ScreenHelper
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TransfersFragmentBinding =
        TransfersFragmentBinding::inflate
    /**
     * Overwritten with the source field's selection start on every pause.
     */
    private var cursorPosition = INITIAL_CURSOR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SoftKeyboardFixer(this)
        // The view model observes the fragment's lifecycle, not the view's, so it sees events from
        // onCreate until onDestroy removes it.
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Shows the keypad's progress before an upgrade; handleUpgradeResult then decides whether it
     * stays.
     */
    override fun onBeforeUpgrade() =
        setProgressVisible(true)

    fun setProgressVisible(visible: Boolean) {
        binding.keyboard.showProgress(visible)
    }

    override fun handleUpgradeResult(error: ErrorDetail?) {
        super.handleUpgradeResult(error)
        // Progress stays on only when the error's code equals 1006; a null error or any other code
        // hides it.
        setProgressVisible(error?.code == 1006)
    }

    override fun onPause() {
        super.onPause()
        // The dialog's soft-input mode is changed only when the grandparent is a
        // PopupWrapperFragment: resize while paused, pan while resumed.
        val parentFragment = parentFragment?.parentFragment
        if (parentFragment is PopupWrapperFragment) {
            parentFragment.dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        cursorPosition = binding.inputs.sourceInput.selectionStart
    }

    override fun onResume() {
        super.onResume()
        val parentFragment = parentFragment?.parentFragment
        if (parentFragment is PopupWrapperFragment) {
            parentFragment.dialog?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
        }

        // Runs on the root view's lifecycle owner after a 100 ms delay; if no owner is found, the
        // focus listeners and the focus request are skipped.
        binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            delay(100L)
            val selector = binding.inputs
            // Whichever amount field gains focus turns its code and text red and the other side's
            // grey; losing focus changes nothing, so the colours stay until the other field gains
            // focus.
            selector.sourceInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    selector.targetCode.setTextColor(grey)
                    selector.targetInput.setTextColor(grey)
                    selector.sourceCode.setTextColor(red)
                    selector.sourceInput.setTextColor(red)
                }
            }
            selector.targetInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    selector.targetCode.setTextColor(red)
                    selector.targetInput.setTextColor(red)
                    selector.sourceCode.setTextColor(grey)
                    selector.sourceInput.setTextColor(grey)
                }
            }
            selector.sourceInput.requestFocus()
        }
        view?.startLifecycle()
        activity?.hideKeyboard()
        // The provider list is requested on every resume; the answer arrives through
        // allowedProvidersTrigger, observed in onViewCreated.
        viewModel.loadAllowedProviders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Submit starts disabled; in this class validateInput and requestInProgress turning false
        // are what enable it.
        setSubmitEnabled(false)
        // JavaScript must be on for the risk page to call back through RiskJsInterface and for
        // generateId to run.
        binding.sessionIdWebView.apply {
            settings.javaScriptEnabled = true
        }
        view.startLifecycle()

        viewModel.sourceWallet.observe(viewLifecycleOwner) {
            // Shows the wallet volume from the pair's second element without scientific notation;
            // a null pair or wallet leaves the field empty.
            binding.inputs.sourceBalance.text = it?.second?.walletVolumeNumber?.toPlainString()
        }

        viewModel.targetBalance.observe(viewLifecycleOwner) {
            binding.inputs.targetBalance.text = it
        }

        // The selector shows each side's code and icon (a buy's source is its fiat currency).
        viewModel.fromCurrency.observe(viewLifecycleOwner) { code: String? ->
            binding.inputs.sourceCode.text = code
            code?.let { screenHelper.showCoinIcon(it, binding.inputs.sourceIcon, isFiat = viewModel.isBuy()) }
        }
        viewModel.toCurrency.observe(viewLifecycleOwner) { code: String? ->
            binding.inputs.targetCode.text = code
            code?.let { screenHelper.showCoinIcon(it, binding.inputs.targetIcon) }
        }

        viewModel.swapTypeState.observe(viewLifecycleOwner) {
            when (it) {
                is SwapType.Default -> {
                    binding.swapTypeContainer.isVisible = false
                }
                is SwapType.Bonus -> {
                    binding.swapTypeContainer.isVisible = true
                    binding.swapTypeTitle.text = it.name
                }
            }
        }

        viewModel.swapTypeIcon.observe(viewLifecycleOwner) {
            when (it) {
                is SwapType.Default -> {
                    binding.swapTypeIcon.isVisible = false
                }
                is SwapType.Bonus -> {
                    binding.swapTypeIcon.isVisible = true
                    binding.swapTypeIcon.loadSVG(it.iconUrl, placeholder = R.drawable.ic_flame_gold)
                }
            }
        }

        // Preloaders stay up until the view model's loading value says otherwise.
        setLoadingState(true)

        viewModel.arrowAlpha.observe(viewLifecycleOwner) {
            binding.inputs.arrow.apply {
                alpha = it
                // The arrow is clickable only at exactly full opacity; any fade below 1 disables
                // it.
                isEnabled = it == 1f
            }
        }

        viewModel.defaultPaymentMethod.observe(viewLifecycleOwner) {
            // With no source amount yet, only the default method's name is shown; with an amount,
            // name and icon are filled and the name disabled only once the source preloader is
            // gone, otherwise the update is dropped.
            if (binding.inputs.sourceInput.text.isNullOrEmpty()) {
                binding.inputs.paymentProviderName.text = it.displayName
                return@observe
            }
            if (binding.inputs.sourcePreloader.isGone) {
                binding.inputs.paymentProviderName.isEnabled = false
                binding.inputs.paymentProviderName.text = it.displayName
                binding.inputs.paymentProviderName.loadMethodIcon(it.icon)
            }
        }

        viewLifecycleOwner.repeatOnStarted {
            viewModel.checkoutReady.collect {
                // Progress is shown while checkout is not ready and hidden once it is.
                setProgressVisible(!it)
            }
        }

        viewLifecycleOwner.repeatOnStarted {
            // On success, submit is disabled and the risk page's bridge is registered as "Android"
            // around the success value; a failure clears the in-progress flag and surfaces the
            // message; the trigger is reset after either outcome.
            viewModel.riskPageLoadTrigger.addObserver(
                onSuccess = {
                    setSubmitEnabled(false)
                    binding.sessionIdWebView.apply {
                        addJavascriptInterface(RiskJsInterface(it), "Android")
                    }
                },
                onFailure = {
                    viewModel.requestInProgress.value = false
                    viewModel.errorMessage.value = it.message
                },
                doFinally = {
                    viewModel.riskPageLoadTrigger.reset()
                }
            )
        }

        viewLifecycleOwner.repeatOnStarted {
            // Unload failures are handled like load failures; a success needs no UI work here.
            viewModel.riskPageUnloadTrigger.addObserver(
                onFailure = {
                    viewModel.requestInProgress.value = false
                    viewModel.errorMessage.value = it.message
                },
                doFinally = {
                    viewModel.riskPageUnloadTrigger.reset()
                }
            )
        }
        // The risk page itself: loaded on each checkout's request, blanked once the order has its session id.
        viewLifecycleOwner.repeatOnStarted { app.transfers.RiskPageLoadObserver(this@TransfersFragment)() }
        viewLifecycleOwner.repeatOnStarted { app.transfers.RiskPageUnloadObserver(this@TransfersFragment)() }
        // A finished card payment (request 15151): the complete screen, or why it did not go through.
        viewLifecycleOwner.repeatOnStarted { app.transfers.BuyCompleteObserver(this@TransfersFragment)() }

        // Only checkout failures are handled here; successful checkouts surface through
        // paymentEventsFlow.
        viewLifecycleOwner.repeatOnStarted { viewModel.checkoutTrigger.addObserver(onFailure = {
            viewModel.requestInProgress.value = false; viewModel.errorMessage.value = it.message
        }) }
        // A web checkout opens the provider's page (its url) in the buy form's web view.
        viewLifecycleOwner.repeatOnStarted { viewModel.paymentEventsFlow.collect {
            // Redirect and Checkout are checked independently; a Checkout with needsVerification
            // set, or any other result, navigates nowhere. Amount and price are read from the view
            // model when the event arrives.
            if (it is PaymentResult.Redirect) findNavController().navigate(R.id.buyFormFragment, bundleOf("url" to it.url))
            // The card checkout opens the card form on the order's client session.
            if (it is PaymentResult.Checkout && !it.needsVerification) findNavController().navigate(R.id.primerBuyFormFragment, bundleOf("code" to it.currency, "targetCode" to it.coinId,
                "amount" to viewModel.toAmount, "price" to viewModel.fromAmount, "user" to it.user, "orderId" to it.sessionId, "clientToken" to it.clientToken, "haveCompletedBillingAddress" to it.hasAddress))
        } }
        viewLifecycleOwner.repeatOnStarted {
            // Allowed providers go to onSuccessAllowedProviders, and the trigger is reset after
            // each outcome.
            viewModel.allowedProvidersTrigger.addObserver(
                onSuccess = {
                    viewModel.onSuccessAllowedProviders(it)
                },
                onFailure = {
                    viewModel.requestInProgress.value = false
                    viewModel.errorMessage.value = it.message
                },
                doFinally = {
                    viewModel.allowedProvidersTrigger.reset()
                }
            )
        }

        viewModel.limitsText.observe(viewLifecycleOwner) {
            binding.inputs.limits.text = it
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            setLoadingState(it)
        }

        viewModel.message.observe(viewLifecycleOwner) {
            // Any non-null message shows the error block; null hides it.
            binding.unableError.isVisible = it != null
            binding.unableMessage.text = it
        }

        viewLifecycleOwner.repeatOnResumed {
            viewModel.authTrigger.collect {
                // A true value only hides progress; a false one is passed to setAction with both
                // other arguments null.
                if (it) setProgressVisible(false)
                else viewModel.setAction(null, null, it)
            }
        }

        // While a request runs, the payment, source and target pickers, the back control and
        // submit are disabled; when it ends, submit is re-enabled unconditionally until the next
        // validateInput.
        viewModel.requestInProgress.observe(viewLifecycleOwner) {
            binding.inputs.paymentContainer.isEnabled = !it
            setSubmitEnabled(!it)
            binding.sessionIdBack.isEnabled = !it
            binding.inputs.sourceContainer.isEnabled = !it
            binding.inputs.targetContainer.isEnabled = !it
        }

        viewModel.contentVisible.observe(viewLifecycleOwner) {
            binding.apply {
                // Every direct child of the root follows the flag, then loading is set to the
                // opposite; setting it after the loop means loading ends opposite to the content
                // even if it is one of those children.
                root.forEach { view ->
                    view.isVisible = it
                }
                loading.isVisible = !it
            }
        }

        viewModel.rate.observe(viewLifecycleOwner) {
            // Re-validates on each rate change, since TARGET mode enables submit only with a rate.
            validateInput()
        }

        // The swap limits arrive before the rate, and alone when the rate for the amount is refused.
        viewModel.walletLimits.observe(viewLifecycleOwner) {
            validateInput()
        }

        viewModel.progress.observe(viewLifecycleOwner) {
            binding.keyboard.showProgress(it)
        }

        // A chosen provider replaces the method icon with the provider's icon and name; a later
        // paymentMethod value swaps them back, so whichever of the two emits last decides what
        // shows.
        viewModel.selectedProvider.observe(viewLifecycleOwner) {
            binding.inputs.apply {
                paymentContainer.isEnabled = true
                paymentMethodIcon.isGone = true
                paymentProviderContainer.isVisible = true
                paymentProviderIcon.loadMethodIcon(it.icon)
                paymentProviderName.text = it.name
            }
        }

        viewModel.paymentMethod.observe(viewLifecycleOwner) {
            binding.inputs.paymentMethodIcon.loadMethodIcon(it.icon)
            binding.inputs.paymentMethodChevron.isVisible = true
            binding.inputs.paymentProviderContainer.isVisible = false
            binding.inputs.paymentMethodIcon.isVisible = true
        }

        viewModel.transferMode.observe(viewLifecycleOwner) {
            // Exactly one amount field is editable per mode; a null mode disables both.
            binding.inputs.sourceInput.isEnabled = it == TransferMode.SOURCE
            binding.inputs.targetInput.isEnabled = it == TransferMode.TARGET
        }

        viewModel.rateInfo.observe(viewLifecycleOwner) {
            binding.inputs.usdRate.apply {
                text = getString(R.string.transfers_fragment_message_6, it.usdRate)
            }
        }

        observeNavigation(viewModel)

        binding.apply {
            // Both fields take input from the in-screen keypad.
            keyboard.setupEditText(inputs.targetInput)
            keyboard.setupEditText(inputs.sourceInput)
            inputs.apply {
                targetInput.apply {
                    // The target field ignores touch focus, so typing goes to the source.
                    isClickable = false
                    isFocusable = false
                }
                // Order matters: the counterpart is computed from the new source text before both
                // amounts are synced and validated. The buy-mode flag is read once, when the
                // watcher is created.
                sourceInput.addTextChangedListener(
                    AmountTextWatcher(sourceInput, viewModel.isLoading()) {
                        updateCounterpart(viewModel.rate.value, targetInput, sourceInput, targetPreloader)
                        syncAmounts()
                        validateInput()
                    }.also { amountWatcher = it }
                )

                // Target text changes only re-validate; they do not recompute the source.
                targetInput.addTextChangedListener(AmountTextWatcher(targetInput) {
                    validateInput()
                })

                // A new rate recomputes the target from the current source text, so the target
                // follows rate updates without any typing.
                viewModel.rate.observe(viewLifecycleOwner) {
                    updateCounterpart(it, targetInput, sourceInput, targetPreloader)
                }

                sourceInput.requestFocus()
            }
        }

        // Cancelling passes a null result, so handleCancellation skips syncAmounts.
        binding.sessionIdBack.setOnClickListener { handleCancellation(null) }
        binding.keyboard.setActionButtonListener {
            viewModel.onActionClick()
        }

        binding.inputs.paymentContainer.onClick { viewModel.showPaymentChooser() }

        binding.inputs.targetContainer.onClick {
            // The target picker gets the current target amount as text; an empty or unparseable
            // field is interpolated as the string "null".
            viewModel.showCurrencyPicker(
                from = false,
                amount = "${binding.inputs.targetInput.text?.toString()?.toBigDecimalOrNull()}"
            )
        }

        binding.inputs.sourceContainer.onClick { viewModel.showCurrencyPicker() }
        binding.swapTypeContainer.onClick(app.transfers.OpenSwapTypeAction(this))

        // A target argument prefills the source field in the watcher's format, and setting the
        // text notifies the source watcher attached above; a non-numeric value sets nothing.
        if (args.target != null) {
            val text = args.target?.toBigDecimalOrNull()?.let { decimal ->
                AmountTextWatcher.formatter.format(decimal)
            }
            text?.let(binding.inputs.sourceInput::setText)
        }

        // Any picker mode other than ALL paints the popup background.
        if (args.mode != PickerMode.ALL)
            this.view?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.popupBackground))

        // Each result key is routed to its own view model handler, with observers that live as
        // long as the view.
        resultData(12344)?.observe(viewLifecycleOwner) {
            viewModel.onPaymentMethodPicked(it)
        }

        resultData(12345)?.observe(viewLifecycleOwner) {
            viewModel.onSourceCurrencyPicked(it)
        }

        resultData(12346)?.observe(viewLifecycleOwner) {
            viewModel.onTargetWalletPicked(it)
        }

        resultData(12347)?.observe(viewLifecycleOwner) {
            viewModel.onWalletCreated(it)
        }

        resultData(183)?.observe(viewLifecycleOwner) {
            viewModel.onCoinPicked(it)
        }

        resultData(12348)?.observe(viewLifecycleOwner) {
            viewModel.onSwapTypePicked(it)
        }

        resultData(15151)?.observe(viewLifecycleOwner) {
            viewModel.onPaymentProviderPicked(it)
        }

        // Outside a popup host, the root gets bottom padding equal to the theme's action bar size
        // in pixels; if the attribute does not resolve, no padding is added.
        val isFromPager = requireActivity() is BasePopupActivity ||
                ((parentFragment?.parentFragment) is PopupWrapperFragment)
        if (!isFromPager) {
            val typedValue = TypedValue()
            if (requireActivity().theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    typedValue,
                    true
                )
            ) {
                val actionBarSize =
                    TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
                this.view?.setPadding(0, 0, 0, actionBarSize)
            }
        }

    }

    /**
     * Bridges the risk page back to the fragment; callback supplies the token passed into
     * generateId and is handed on together with the generated id.
     */
    inner class RiskJsInterface(private val callback: RequestPrimerSessionIdData) {
        @JavascriptInterface
        fun postMessage(message: String) {
            // JavaScript bridge methods are called off the main thread, so the work is posted to
            // the main thread before it touches views or LiveData values.
            lifecycleScope.launch(Dispatchers.Main) {
                when (message) {
                    "loaded" -> {
                        // The token is spliced into the script as a quoted literal and generateId
                        // runs in the page; any later message other than "loaded" or "failure" is
                        // treated as the id.
                        binding.sessionIdWebView.loadUrl(
                            "javascript: " +
                                    "var result = generateId('${callback.token}');"
                        )
                    }
                    "failure" -> {
                        // Failure stops the request, hides the content (showing loading through
                        // the contentVisible observer) and shows a fixed error string.
                        viewModel.requestInProgress.value = false
                        viewModel.contentVisible.value = false
                        viewModel.errorMessage.value =
                            viewModel.resourceProvider.getString(R.string.request_session_id_error)
                    }
                    else -> viewModel.getPrimerSessionId(callback, message)
                }
            }
        }

    }

    fun setSubmitEnabled(enabled: Boolean) {
        // A disabled button is drawn at 0.1 alpha and an enabled one at full opacity.
        binding.keyboard.binding.actionButton.alpha = if (enabled) 1f else 0.1f
        binding.keyboard.binding.actionButton.isEnabled = enabled
    }

    fun setLoadingState(isLoading: Boolean) {
        binding.inputs.apply {
            sourcePreloader.isVisible = isLoading
            targetPreloader.isVisible = isLoading
            // Inputs and limits use INVISIBLE rather than GONE, so the layout keeps their space;
            // updateCounterpart checks for INVISIBLE to swap the target back in.
            sourceInput.isInvisible = isLoading
            targetInput.isInvisible = isLoading
            limits.isInvisible = isLoading
        }
    }

    /**
     * Pushes the raw texts of both fields to the view model and leaves parsing to it.
     */
    fun syncAmounts() = viewModel.syncAmounts(
        source = binding.inputs.sourceInput.text,
        target = binding.inputs.targetInput.text
    )

    /**
     * Writes the amount derived from field's text and the rate value into preloader; at both call
     * sites field is the source input, preloader the target input and text the target preloader
     * view. Example: rate "2", source "10", multiply path gives 20, which with no selected coin is
     * set to scale 8 as "20.00000000"; the divide path takes 10/2 to 8 places HALF_DOWN, then cuts
     * DOWN to the coin's decimals.
     */
    fun updateCounterpart(
        value: String?,
        preloader: EditText,
        field: EditText,
        text: View
    ) {
        // In buy mode (fiat typed), the typed amount is divided by the rate; otherwise
        // it is multiplied.
        val isFrom = viewModel.isLoading()
        value?.toBigDecimalOrNull()?.let {
            // An empty source returns early and leaves the target text untouched.
            if (field.text?.isNotEmpty() != true) return
            if (it.isZero) {
                // A zero rate writes "0.0" instead of dividing by zero.
                preloader.setText("0.0")
            } else {
                val currency = viewModel.selectedCoin.value?.currencyInfo
                // The coin's decimals set the shown precision; without a selected coin, 8 is used.
                val scale = currency?.decimals ?: 8
                val source = AmountTextWatcher.parse(field.text)
                val target = if (isFrom) source.divide(it, 8, RoundingMode.HALF_DOWN) else source.multiply(it)
                preloader.setText(
                    target.setScale(
                        scale,
                        RoundingMode.DOWN
                    ).toPlainString()
                )
                // The target is shown, and the preloader view hidden, only when setLoadingState
                // had left the target invisible.
                if (preloader.visibility == View.INVISIBLE) {
                    preloader.isVisible = true
                    text.isVisible = false
                }
            }
        }
        // A null rate clears the target; a non-null rate that does not parse changes nothing.
        if (value == null) preloader.setText("")
    }

    override fun handleCancellation(result: String?) {
        super.handleCancellation(result)
        // Only a non-null result re-syncs the amounts.
        if (result != null) {
            syncAmounts()
        }
    }

    fun validateInput() {
        // SOURCE checks the amount against the selected provider's limits for the current pair;
        // TARGET checks it against the source wallet's balance and walletLimits. A null mode
        // changes nothing.
        when (viewModel.transferMode.value) {
            TransferMode.SOURCE -> {
                val from = AmountTextWatcher.parse(binding.inputs.sourceInput.text)
                val to = AmountTextWatcher.parse(binding.inputs.targetInput.text)
                // Without both currency codes nothing is checked, and the submit state stays as it
                // was.
                viewModel.sourceCurrencyCode.value?.let { value ->
                    viewModel.targetCurrencyCode.value?.let { field ->
                        val limits = viewModel.selectedProvider.value?.limits?.firstOrNull {
                            // Only the provider's first limit for this exact source and target
                            // pair counts; with no provider or no match, min and max are null and
                            // skipped.
                            it.sourceCurrency == value && it.targetCurrency == field
                        }
                        val lower = limits?.min?.toBigDecimalOrNull()
                        val upper = limits?.max?.toBigDecimalOrNull()
                        // Min is checked before max. Example: with min "20", a typed 15 shows the
                        // min message and disables submit; a missing or unparseable bound is
                        // skipped.
                        if (lower != null && from < lower) {
                            binding.inputs.limits.text = getString(
                                R.string.min_limit,
                                lower.formatCurrency(value)
                            )
                            setSubmitEnabled(false)
                        } else if (upper != null && from > upper) {
                            binding.inputs.limits.text = getString(
                                R.string.max_limit,
                                upper.formatCurrency(value)
                            )
                            setSubmitEnabled(false)
                        } else if (to.isZero) {
                            setSubmitEnabled(false)
                        } else if (viewModel.isValid()) {
                            setSubmitEnabled(false)
                        } else {
                            // Only this branch clears the limits text; the others leave any
                            // earlier message in place.
                            setSubmitEnabled(true)
                            binding.inputs.limits.text = ""
                        }
                    }
                }
            }
            TransferMode.TARGET -> {
                val from = AmountTextWatcher.parse(binding.inputs.sourceInput.text)
                // A zero source disables submit without touching the limits text or the balance
                // colour.
                if (from.isZero) {
                    setSubmitEnabled(false)
                } else {
                    // Without a source wallet, nothing further is checked.
                    viewModel.sourceWallet.value?.second?.let { wallet ->
                        val id = wallet.coin.id
                        val walletLimits = viewModel.walletLimits.value
                        val lower = walletLimits?.min?.toBigDecimalOrNull()
                        val upper = walletLimits?.max?.toBigDecimalOrNull()
                        val exceedsBalance = from > wallet.walletVolumeNumber
                        // Balance, min and max are checked independently, and a later check's
                        // message overwrites an earlier one. Example: balance 5, max 4, typed 6:
                        // the balance turns red and the text is cleared, then the max message
                        // replaces it.
                        if (exceedsBalance) {
                            binding.inputs.sourceBalance.setTextColor(red)
                            setSubmitEnabled(false)
                            binding.inputs.limits.text = ""
                        } else {
                            binding.inputs.sourceBalance.setTextColor(grey)
                        }
                        val belowMin = lower != null && from < lower
                        // The repeated null check lets lower be used as non-null inside the
                        // branch; upper below is checked the same way.
                        if (belowMin && lower != null) {
                            binding.inputs.limits.text = getString(
                                R.string.min_limit,
                                lower.formatCoin(id)
                            )
                            setSubmitEnabled(false)
                        }
                        val aboveMax = upper != null && from > upper
                        if (aboveMax && upper != null) {
                            binding.inputs.limits.text = getString(
                                R.string.max_limit,
                                upper.formatCoin(id)
                            )
                            setSubmitEnabled(false)
                        }
                        if (!exceedsBalance && !belowMin && !aboveMax) {
                            // Even with every check passing, submit stays disabled until a rate is
                            // present.
                            setSubmitEnabled(viewModel.rate.value != null)
                            binding.inputs.limits.text = ""
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
