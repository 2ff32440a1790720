/*
 * Runs a two-step card purchase form, with an address step and a card step held in the flipper
 * view, ordered by viewModel.isNewCardAllowed. A headless Primer checkout session is started when
 * the view model is not yet submitted, and is ended in onDestroyView. Checkout failures come back
 * through onPrimerFailed. LiveData from PrimerBuyFormViewModel drives the step changes, the
 * progress indicator, the address button state and how the screen is dismissed. The text fields
 * and the country picker feed values back into the view model, and the buy button hands the
 * current checkout to viewModel.buy.
 */
package com.mivetix.wallet.screens.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.callbacks.SwitchObserver
import app.observers3.HiltPrimerBuyFormFragment
import app.observers3.PrimerBuyFormCallbacks
import app.observers3.PrimerBuyFormFragmentArgs
import app.observers3.PrimerBuyKeyListener
import com.mivetix.wallet.databinding.PrimerAddressInputViewBinding
import com.mivetix.wallet.databinding.PrimerBuyFormFragmentBinding
import app.databinding.EmailFormBinding
import com.xgo.wallet.R
import io.primer.android.components.PrimerHeadlessUniversalCheckout
import io.primer.android.data.settings.PrimerSettings
import io.primer.android.domain.error.models.PrimerError
import timber.log.Timber
import app.support.InputValidators.bindTextToLiveData
import app.support.MoneyFormatter.formatCurrency
import app.support.getFragmentResultLiveData
import app.support.bindClick as onClick
import app.support.startLifecycle
import java.math.BigDecimal

class PrimerBuyFormFragment :
    HiltPrimerBuyFormFragment<PrimerBuyFormFragmentBinding>() {

    /**
     * Scoped to this fragment, so flags such as submitted and isNewCardAllowed outlive a rebuilt
     * view.
     */
    override val viewModel: PrimerBuyFormViewModel by viewModels()
    val args: PrimerBuyFormFragmentArgs by navArgs()
    /** The card checkout; the card form hands its fields to it and the buy button submits them. */
    val cardData: PrimerHeadlessUniversalCheckout get() = PrimerHeadlessUniversalCheckout.getCurrent()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PrimerBuyFormFragmentBinding =
        PrimerBuyFormFragmentBinding::inflate
    /**
     * Inflated in onCreateView without a parent and attached to the flipper, so it is usable only
     * after onCreateView has run.
     */
    lateinit var cardInputBinding: EmailFormBinding
    lateinit var addressInputBinding: PrimerAddressInputViewBinding
    lateinit var pendingItems: ArrayList<Any>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Both step views are inflated first and added to binding.flipper only after
        // super.onCreateView, because binding is read only after that call.
        cardInputBinding = EmailFormBinding.inflate(inflater)
        addressInputBinding = PrimerAddressInputViewBinding.inflate(inflater)

        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.run {
            // The child index decides which step shows first. With new cards allowed, the address
            // form is child 0 and the card form is child 1. Otherwise the card form is child 0.
            if (viewModel.isNewCardAllowed) {
                flipper.addView(addressInputBinding.root)
                flipper.addView(cardInputBinding.root)
            } else {
                flipper.addView(cardInputBinding.root)
                flipper.addView(addressInputBinding.root)
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the checkout session so the callbacks holding this fragment do not outlive its
        // view.
        PrimerHeadlessUniversalCheckout.getCurrent().cleanup()
    }

    override fun onResume() {
        super.onResume()
        // A view receives key events only while it has focus, so the root is made focusable and
        // focused before the key listener is attached.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(PrimerBuyKeyListener(this))
    }

    override fun onStop() {
        super.onStop()
        startLifecycle(binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            // The two-step indicator is shown only when new cards are allowed, which is the case
            // where the address step comes first.
            progress.isVisible = viewModel.isNewCardAllowed

            progress.stepsCount = 2

            back.setOnClickListener {
                // This sets no animations, so the return uses whichever in and out animations the
                // flipper was last given.
                flipper.displayedChild = 0
            }

            // For example, amount "0.5" and asset "BTC" give "0.5 BTC".
            val amountText = "${args.amount} ${args.asset}"

            // If amountWithCommission is not a numeric string, the BigDecimal constructor throws
            // NumberFormatException here.
            val costText = formatCurrency(BigDecimal(args.amountWithCommission), args.currency)

            cardInputBinding.run {
                buyDescription.text = costText
                buyDescription2.text = amountText
            }
            addressInputBinding.run {
                countrySelectView.setOnClickListener {
                    openCountryChooser()
                }
            }

            val firstStepInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
            val firstStepOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
            val secondStepInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
            val secondStepOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)

            // A true value maps to step 2 and a false value maps to step 1.
            viewModel.isSecondStep.observe(viewLifecycleOwner) {
                progress.setCurrentStep(if (it) 2 else 1)
            }

            // "cancel" and "primerFailure" are posted by onPrimerFailed; "success" by the checkout's
            // completion, which hands the outcome back to the buy screen.
            viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
                when (message) {
                    "success" -> {
                        dismissAsSuccess(message)
                    }
                    "cancel" -> {
                        dismissAsSuccess(null)
                    }
                    "primerFailure" -> {
                        dismissAsFailed(getString(R.string.yandex_pay_payment_error))
                    }
                }
            }

            viewModel.showNextScreen.observe(viewLifecycleOwner) {
                flipper.apply {
                    // Moving forward slides the new step in from the right. The observer at
                    // showPreviousScreen uses the mirrored animations.
                    setInAnimation(firstStepInAnimation)
                    setOutAnimation(firstStepOutAnimation)
                    displayedChild = 1
                }
            }

            viewModel.showPreviousScreen.observe(viewLifecycleOwner) {
                flipper.apply {
                    setInAnimation(secondStepInAnimation)
                    setOutAnimation(secondStepOutAnimation)
                    displayedChild = 0
                }
            }

            viewModel.completePaymentUrl.observe(viewLifecycleOwner) { url ->
                dismissAsSuccess(url)
            }

            viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
                dismissAsFailed(error)
            }

            // With the card method available the card fields are built and handed to the checkout.
            viewModel.isCardAvailable.observe(viewLifecycleOwner, SwitchObserver(this@PrimerBuyFormFragment, 1))

            // Once submitted is true, a rebuilt view reuses the existing state and does not open a
            // second checkout session.
            if (viewModel.submitted.not()) {
                val clientToken = args.productId
                val callbacks = PrimerBuyFormCallbacks(this@PrimerBuyFormFragment)
                // The previous session is ended before the new one starts; startup failures reach
                // the callbacks' onFailed rather than being thrown.
                val checkout = PrimerHeadlessUniversalCheckout.getCurrent()
                checkout.cleanup()
                checkout.start(requireContext(), clientToken, PrimerSettings(), callbacks)
            }

            // This link is shown only when existing cards are allowed. Tapping it sets the flags
            // that make the next onCreateView put the address step first.
            cardInputBinding.haveAnotherAddress.isVisible = viewModel.isExistingCardAllowed

            cardInputBinding.haveAnotherAddress.onClick {
                viewModel.submitted = true
                viewModel.isNewCardAllowed = true
            }

            cardInputBinding.buyButton.setOnClickListener {
                with(cardInputBinding) {
                    // The button is swapped for its spinner until a result arrives. onPrimerFailed
                    // swaps them back.
                    buyButtonProgress.isVisible = true
                    buyButton.isVisible = false
                }
                viewModel.buy(cardData)
            }

            addressInputBinding.confirm.run {
                // A null result LiveData means no country result is observed. Otherwise the
                // parcelable under "country" becomes the selected country.
                getFragmentResultLiveData<Bundle>(3333)?.observe(viewLifecycleOwner) {
                    viewModel.selectedCountry.value = it.getParcelable("country")
                }
                viewModel.isValid.observe(viewLifecycleOwner) {
                    isEnabled = it
                }
                viewModel.selectedCountry.observe(viewLifecycleOwner) {
                    addressInputBinding.countrySelectView.update(it)
                }
                // While loading, the button is disabled and its text cleared. When loading ends,
                // the button is enabled only if the form is valid.
                viewModel.isLoading.observe(viewLifecycleOwner) {
                    isEnabled = it.not() && viewModel.isValid.value == true
                    text = if (it) null else getString(R.string.common_save)
                }
                bindTextToLiveData(addressInputBinding.zip, viewModel.zip)
                bindTextToLiveData(addressInputBinding.city, viewModel.city)
                bindTextToLiveData(addressInputBinding.line1, viewModel.address1)
                bindTextToLiveData(addressInputBinding.line2, viewModel.address2)
                // If loadAction returns null, the click only hides the keyboard.
                onClick {
                    hideKeyboard()
                    viewModel.loadAction()?.invoke()
                }
            }

            cardInputBinding.placeholders.isVisible = true
        }
    }

    private fun openCountryChooser() {
        CountriesChooserFragment().show(parentFragmentManager, "Choose a country")
    }

    /**
     * The state change goes through postValue, so this method can be called off the main thread.
     * The observer in onViewCreated then handles the message on the main thread.
     */
    fun onPrimerFailed(error: PrimerError) {
        Timber.e("onFailed ${error.errorId} ${error.description}")
        cardInputBinding.let { binding ->
            binding.buyButton.isVisible = true
            binding.buyButtonProgress.isVisible = false
            // The match ignores case, so "Cancelled" and "CANCELLED" are both treated as a cancel.
            // Any other errorId, including an empty one, becomes "primerFailure".
            if (error.errorId.equals("cancelled", ignoreCase = true)) {
                viewModel.messageEvent.postValue("cancel")
            } else {
                viewModel.messageEvent.postValue("primerFailure")
            }
        }
    }

    companion object {
        @JvmField
        val defaultFlag = 0
    }

}
