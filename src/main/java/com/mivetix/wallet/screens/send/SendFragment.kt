/*
 * Builds the send screen for one coin, named by args.code. It fills the labels, attaches tab,
 * click, text, editor and focus listeners through helper classes, then starts lifecycle-bound
 * collectors that push SendViewModel state into the binding. QR scans go out through the ZXing
 * IntentIntegrator and come back in onActivityResult, which passes the contents and the request
 * code to parseQrCoroutine. The view model observes the fragment lifecycle from onCreate until
 * onDestroy. Two-factor and upgrade callbacks from the base class are forwarded to the view model
 * and launched in its viewModelScope with its exceptionHandler.
 */
package com.mivetix.wallet.screens.send

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import api.dto.ErrorDetail
import app.selfie3.ViewClickHandler
import com.google.zxing.client.android.Intents
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import app.databinding.SendFragmentBinding
import com.mivetix.wallet.screens.send.viewmodel.SendViewModel
import com.xgo.wallet.R
import app.config.FeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import extensions.repeatOnStarted
import insets.MoreOptionsAnimatedVisibilityListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.observers3.ClickRouter
import navigation.observeNavigation
import app.observers.ObserverDispatcher
import app.send.ui.*
import app.send.ui.ActionViewsLayoutListener
import app.support.BaseBindingFragment
import app.send.ui.CallbackTextWatcher
import app.send.ui.ClickListenerBinder
import app.send.ui.FocusListenerBinder
import app.send.ui.SecondaryViewsLayoutListener
import app.send.ui.SendCheckedListener
import app.send.ui.SendClearFocusAction
import app.send.ui.SendFragmentAddressWatcher
import app.send.ui.SendFragmentAmountWatcher
import app.send.ui.SendFragmentArgs
import app.send.ui.SendFragmentClickBinder
import app.send.ui.SendFragmentCommentHandler
import app.send.ui.SendFragmentNoteWatcher
import app.send.ui.SendModeTabListener
import app.send.ui.SendOffchainAddressWatcher
import app.send.ui.SendOffchainAmountWatcher
import app.send.ui.SendOffchainClearFocusAction
import app.send.ui.TrailingPaddingLambda
import app.send.ui.TrailingPaddingLambdaSecondary
import app.support.EditorDoneListener
import app.support.ResourceStrings
import utils.bindClick
import app.support.forEachView
import utils.getFragmentResultLiveData
import utils.hideKeyboard
import utils.runIfEnabled

@AndroidEntryPoint
class SendFragment : SendFragmentBase<SendFragmentBinding>() {

    @Inject
    lateinit var stringResolver: ResourceStrings
    @Inject
    lateinit var featureFlags: FeatureFlags
    override val viewModel: SendViewModel by viewModels()
    private val args by navArgs<SendFragmentArgs>()

    // Progress indicators and send buttons follow the loading state; the floating button mirrors the selected tab
    private fun updateSendButtons() {
        // s is the loading flag. While it is true, all three buttons show progress, get a null
        // text and so the default label, and are disabled. For example, with s false and
        // addressSendEnabled true, addressSend shows sendBlockchainText and is enabled.
        val s = viewModel.loadingState.value
        val screenState = viewModel.screenState.value
        binding.apply {
            addressSendProgress.isInvisible = !s
            internalSendProgress.isInvisible = !s
            floatingSendProgress.isInvisible = !s
            addressSend.apply {
                setTextOrDefault(this, if (!s) screenState.sendBlockchainText else null)
                isEnabled = !s && screenState.addressSendEnabled
            }
            internalSend.apply {
                setTextOrDefault(this, if (!s) screenState.sendOffchainText else null)
                isEnabled = !s && screenState.internalSendEnabled
            }
            floatingSend.apply {
                // The floating button copies the blockchain button only when tab 0 is selected.
                // Any other case takes the offchain branch, including a missing tab, where
                // getTabAt returns null and the comparison is false.
                if (tabLayout.getTabAt(0)?.isSelected == true) {
                    setTextOrDefault(this, if (!s) screenState.sendBlockchainText else null)
                    isEnabled = !s && screenState.addressSendEnabled
                } else {
                    setTextOrDefault(this, if (!s) screenState.sendOffchainText else null)
                    isEnabled = !s && screenState.internalSendEnabled
                }
            }
        }
    }

    /**
     * A null text falls back to the localized send label, which is what a loading button shows.
     */
    fun setTextOrDefault(view: TextView, str: CharSequence?) {
        view.text = str ?: stringResolver.getString(R.string.send)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with removeObserver in onDestroy, so the view model follows
        // the fragment lifecycle rather than the shorter view lifecycle.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboard(requireActivity())

        val broker = getString(R.string.broker)

        // The title is the send label, a space and the coin code. If the label is "Send" and the
        // code is BTC, the title reads "Send BTC".
        binding.apply {
            (getString(R.string.send) + " " + args.code)
                .also { title.text = it }
            getString(R.string.send_address_hint_format, args.code)
                .also { addressTextInput.hint = it }
            getString(R.string.send_external_id_description, broker)
                .also { externalIdDescription.text = it }
        }

        binding.tabLayout.apply {
            // The tab row is shown only when the feature flag allows internal transfers, but its
            // listener is attached either way.
            isVisible = featureFlags.isInternalTransferEnabled()
            addOnTabSelectedListener(SendModeTabListener(this@SendFragment))
        }

        // When the navigation args carry an internal recipient or amount, the second tab is
        // preselected. The tab listener is added before this, so it receives the switch.
        if (args.internalRecipient != null || args.internalAmount != null) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
        }
        // Both max buttons share one click binder.
        arrayOf<View>(
            binding.addressAmountMax,
            binding.internalAmountMax,
        ).forEachView(ClickListenerBinder(this@SendFragment))

        // The address's scan button reads an address (parseQrCoroutine mode 200).
        binding.scanAddress.setOnClickListener(app.observers3.ClickDispatcher(this, 8))

        binding.scanCryptoPaymentId.setOnClickListener {
            startQrScan(REQUEST_CODE_RECEIVE)
        }

        // The receiver's scan button reads a payment link or receiver id (parseQrCoroutine mode 202).
        binding.scanExternalId.setOnClickListener(app.balance.ClickDispatcher(this, 11))

        // Tapping the network view asks the navigation side to open coin info for the current
        // code.
        bindClick(binding.network) {
            sendEvent {
                it.openCoinInfo(args.code)
            }
        }

        binding.apply {
            // All three send buttons go through one click binder, so blockchain, internal and
            // floating sends share a handler.
            arrayOf<View>(
                addressSend,
                internalSend,
                floatingSend
            ).forEachView(SendFragmentClickBinder(this@SendFragment))
            feeSwitch.setOnCheckedChangeListener(SendCheckedListener(this@SendFragment, 0))
            // Each editable field gets its own watcher instance. The class-to-field pairing is
            // exactly as written here, so keep it when renaming fields.
            address.addTextChangedListener(
                SendFragmentAmountWatcher(this@SendFragment, binding)
            )

            // The message input is a nested binding, so the watcher goes on its inner editText.
            sendMessageInput.binding.editText.addTextChangedListener(
                CallbackTextWatcher(SendFragmentCommentHandler(this@SendFragment))
            )
            cryptoPaymentId.addTextChangedListener(
                SendFragmentAddressWatcher(this@SendFragment)
            )
            externalId.addTextChangedListener(
                SendFragmentNoteWatcher(this@SendFragment)
            )
            addressAmount.apply {
                addTextChangedListener(
                    SendOffchainAmountWatcher(binding, this@SendFragment)
                )
                // The keyboard's done action on this field runs a clear-focus action instead of
                // the default behavior.
                setOnEditorActionListener(
                    EditorDoneListener(
                        SendOffchainClearFocusAction(binding)
                    )
                )
            }
            internalAmount.apply {
                addTextChangedListener(
                    SendOffchainAddressWatcher(binding, this@SendFragment)
                )
                setOnEditorActionListener(
                    EditorDoneListener(SendClearFocusAction(binding))
                )
            }
        }

        // Both amount fields share a focus listener built from the whole binding.
        arrayOf<View>(
            binding.addressAmount,
            binding.internalAmount
        ).forEachView(FocusListenerBinder(binding))

        // Without LinkMovementMethod, links in the network description would render but not
        // respond to taps.
        binding.networkDescription.movementMethod = LinkMovementMethod.getInstance()

        binding.internalAmountMax.apply {
            // The padding helpers take the max button and need its measured size. They run at once
            // only when the button is laid out with no pending layout. Otherwise a layout-change
            // listener applies them after layout, when the size is known.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                arrayOf<View>(
                    binding.internalAmount,
                    binding.internalAmountHint
                ).forEachView(TrailingPaddingLambda(this))
            } else {
                addOnLayoutChangeListener(ActionViewsLayoutListener(binding))
            }
        }

        binding.internalAmountHint.setOnClickListener(ClickRouter(binding, 10))

        binding.addressAmountHint.setOnClickListener(ViewClickHandler(binding, 10))

        // This mirrors the internal-amount block for the address-amount field, using the secondary
        // helper classes.
        binding.addressAmountMax.apply {
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                arrayOf<View>(
                    binding.addressAmount,
                    binding.addressAmountHint
                ).forEachView(TrailingPaddingLambdaSecondary(this))
            } else {
                addOnLayoutChangeListener(SecondaryViewsLayoutListener(binding))
            }
        }

        binding.apply {
            // Window insets on the root are handled by a listener that receives the whole binding.
            ViewCompat.setOnApplyWindowInsetsListener(
                root, MoreOptionsAnimatedVisibilityListener(this)
            )
        }

        // Each collector gets its own repeatOnStarted block because a collect call suspends until
        // cancelled, so a second collector in the same block would never start. All of them stop
        // when the view stops and restart on start.
        repeatOnStarted(viewLifecycleOwner) {
            observeScreenViewObject(binding)
        }

        repeatOnStarted(viewLifecycleOwner) {
            observeValidationErrors(binding)
        }

        repeatOnStarted(viewLifecycleOwner) {
            observeSummary(binding)
        }

        repeatOnStarted(viewLifecycleOwner) {
            syncAmount(binding)
        }

        repeatOnStarted(viewLifecycleOwner) {
            syncNote(binding)
        }

        repeatOnStarted(viewLifecycleOwner) {
            syncMemo(binding)
        }

        repeatOnStarted(viewLifecycleOwner) {
            syncRecipient(binding)
        }

        repeatOnStarted(viewLifecycleOwner) {
            observeChecked(binding)
        }

        repeatOnStarted(viewLifecycleOwner) {
            observeError(binding)
        }

        repeatOnStarted(viewLifecycleOwner) {
            observeFee(binding)
        }

        repeatOnStarted(viewLifecycleOwner) {
            observeErrorMessage()
        }

        repeatOnStarted(viewLifecycleOwner) {
            refreshScreen()
        }

        repeatOnStarted(viewLifecycleOwner) {
            observeTabSelection(binding)
        }

        // The safe call means nothing is observed if the helper returns null. Results are observed
        // with the view lifecycle owner.
        getFragmentResultLiveData(
            this,
            12600
        )?.observe(viewLifecycleOwner,
            ObserverDispatcher(this, 8)
        )

        // Navigation events from the view model are observed here, and three more navigation
        // streams are collected below.
        observeNavigation(this, viewModel)

        repeatOnStarted(viewLifecycleOwner) {
            subscribeNavigation()
        }
        repeatOnStarted(viewLifecycleOwner) {
            subscribeOnboardingNav()
        }
        repeatOnStarted(viewLifecycleOwner) {
            subscribeNavigationEvents()
        }
    }

    /**
     * A non-null t counts as success. The check event logs coinId and whether t was present. A
     * null t also logs a failed flow status under navArgs.code. Only a non-null t calls send, so a
     * cancelled check sends nothing.
     */
    override fun handleCancellation(t: String?) {
        super.handleCancellation(t)
        with(viewModel) {
            analytics.logEvent(
                "wl_send_flow_2fa_check",
                mapOf(
                    "currency" to coinId,
                    "success" to (t != null)
                )
            )
            if(t == null){
                analytics.logEvent(
                    "wl_send_flow_status",
                    mapOf(
                        "currency" to navArgs.code,
                        "success" to false
                    )
                )
            }
            t?.let { viewModel.send() }
        }
    }

    /**
     * The upgrade runs in viewModelScope, so it outlives the fragment view, and its failures go to
     * the view model's exceptionHandler.
     */
    override fun onBeforeUpgrade() {
        with(viewModel) {
            viewModelScope.launch(exceptionHandler) {
                scopeUpgrade()
            }
        }
    }

    /**
     * The base class handles the result first, then the view model processes the same errorDetail,
     * which may be null, in its own scope.
     */
    override fun handleUpgradeResult(errorDetail: ErrorDetail?) {
        super.handleUpgradeResult(errorDetail)
        with(viewModel) {
            viewModelScope.launch(exceptionHandler) {
                scopeUpgradeResult(errorDetail)
            }
        }
    }

    /**
     * This is an alias kept for callers using this name; it behaves exactly like startQrScan.
     */
    fun openScanner(requestCode: Int) = startQrScan(requestCode)

    /**
     * The scanner is set to the custom capture activity, QR codes only, no beep, a result image
     * and a locked orientation. The request code set here returns in onActivityResult and selects
     * how parseQrCoroutine reads the contents.
     */
    fun startQrScan(requestCode: Int){
        val intentIntegrator = IntentIntegrator.forSupportFragment(this)
        intentIntegrator.apply {
            setCaptureActivity(QRScannerActivity::class.java)
            setDesiredBarcodeFormats("QR_CODE")
            addExtra(Intents.Scan.BEEP_ENABLED, false)
            addExtra(Intents.Scan.BARCODE_IMAGE_ENABLED, true)
            addExtra(Intents.Scan.ORIENTATION_LOCKED, true)
            setRequestCode(requestCode)
            addExtra("SCAN_TYPE", 2)

            initiateScan()
        }
    }

    /**
     * The base fragment uses this inflater to create the binding behind the binding property.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SendFragmentBinding =
        SendFragmentBinding::inflate

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Null contents mean the scan returned nothing, so only a cancel toast shows. Otherwise
        // the raw contents are parsed along with the original request code.
        val scanResult: IntentResult = IntentIntegrator.parseActivityResult(resultCode, data)
        if(scanResult.contents == null){
            runIfEnabled {
                Toast.makeText(requireContext(), "Cancelled", Toast.LENGTH_LONG).show()
            }
        } else{
            runIfEnabled {
                Toast.makeText(requireContext(), "Scanned: " + scanResult.contents, Toast.LENGTH_LONG).show()
            }
            with(viewModel) {
                viewModelScope.launch(exceptionHandler) {
                    parseQrCoroutine(scanResult.contents, requestCode)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the observer added in onCreate.
        lifecycle.removeObserver(viewModel)
    }

    companion object {
        /** The scan fills the payment id field (parseQrCoroutine mode 201). */
        const val REQUEST_CODE_RECEIVE = 201

        /**
         * This static bridge lets code outside the class refresh the buttons, since the instance
         * method is private.
         */
        @JvmStatic
        fun updateSendButtons(fragment: SendFragment) = fragment.updateSendButtons()
    }
}
