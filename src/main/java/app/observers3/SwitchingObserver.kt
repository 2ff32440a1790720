/*
 * Routes LiveData emissions to many unrelated screens and view models through one Observer class.
 * Each instance is built with a target object and a fixed caseId, and onChanged uses that caseId
 * to cast the target and the emitted value to the types that case expects. Most cases hand the
 * value to a method on the target or write it straight into the target's views. Some start
 * coroutines in the target's viewModelScope. The liveness case and the payment-method case also
 * run animations or build whole view hierarchies.
 */
package app.observers3

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionManager
import applicant.datadoc.MapHolder
import codes.CodeRequestResult
import com.bumptech.glide.Glide
import com.mivetix.wallet.screens.buy.PaymentChooserViewModel
import com.mivetix.wallet.screens.buy.TransferInputsViewModel
import com.mivetix.wallet.screens.kyc.issue.OperatorMessageFragment
import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment
import app.country.Country
import com.mivetix.wallet.screens.kyc.phone.SMSFragment
import com.mivetix.wallet.screens.registration.RegistrationActivity
import com.mivetix.wallet.screens.registration.signup.SignUpFragment
import com.mivetix.wallet.screens.settings.UserSettingsFragment
import com.mivetix.wallet.screens.setup2fa.Create2FAFragment
import com.mivetix.wallet.screens.setup2fa.Delete2FAFragment
import com.mivetix.wallet.screens.setup2fa.Setup2FAValidationFragment
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment
import com.mivetix.wallet.screens.transfers.TransfersViewModel
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment
import com.xgo.wallet.R
import app.support.BaseWalletFragment
import app.support.BrowserUtils
import app.support.clearFragmentResult as clearPendingResult
import app.kyc.hilt.BaseDocumentFragment
import groups.ButtonGroupStyle
import io.primer.android.ui.components.PaymentMethodButtonGroupBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.navigateToNextKycStep
import listeners.DispatchingClickListener
import app.liveness.listeners.LivenessState as LivenessViewModel
import liveness.ScaleEndAction
import liveness.SpringEndListener
import livenessdata.ExposureReport
import app.payment.methods.PaymentMethodType
import app.observers3.MethodUiItem as PaymentMethod
import api.dto.ErrorDetail
import api.dto.UserInfoDto
import com.mivetix.wallet.screens.news.NewsFragment
import app.payment.BindingHost
import app.payment.ImageDisplayMetadata
import payments.PaymentMethodDisplayMetadata
import payments.PaymentMethodItem
import payments.PaymentMethodListFragment
import payments.PaymentMethodsCallback
import app.payment.PaymentRequestBase
import app.payment.SelectPaymentMethodFragment
import payments.ThemeResolver
import app.injection.BasePopupActivity
import app.jalnedor.preview.PhotoDocumentPreviewFragment
import app.jalnedor.preview.PhotoDocumentPreviewViewModel
import review.ReviewedDocumentsFragment
import runnables.DispatchingRunnable
import selection.SelectionClickListener
import services.SnsServices
import app.vision.NfcCaptureController
import snsui.findStringResId
import snsui.formatText
import snsui.setTextBySnsStateOrGone
import app.sumsub.view.StepState
import steps.stepState
import app.transfers.TransferMode
import transitions.OverlayTransition
import app.scope.hilt.Enter2FAFragment
import app.verification3.ConfirmationCodeFragment
import app.verification3.SendVerificationFragment

/**
 * Holds no state of its own beyond the two constructor values. Every case casts target unchecked,
 * so a caseId paired with a target of another type fails with ClassCastException on the first
 * emission. Any caseId above 23, or below 0, falls through to the final branch.
 */
class SwitchingObserver(val target: Any?, val caseId: Int) : Observer<Any?> {

    /**
     * A plain return inside any case leaves onChanged as a whole, because run is inline. Case 15
     * relies on this to skip tracking.
     */
    override fun onChanged(newValue: Any?) {
        when(caseId) {
            0 -> run {
                // Expects the emitted value to be the full list of method items.
                val viewModel = target as PaymentChooserViewModel
                @Suppress("UNCHECKED_CAST")
                val methods = newValue as List<PaymentMethod>

                // Publishes the list to the observable field first, then keeps a separate mutable
                // copy in methods. Later changes to methods therefore do not touch the list that
                // observers received.
                viewModel.methodItems.value = methods
                viewModel.methods = methods.toMutableList()
                // Starts one coroutine per item on the view model's ioDispatcher. All the loadItem
                // calls run concurrently and may finish in any order. An empty list starts
                // nothing.
                methods.forEach {
                    viewModel.viewModelScope.launch(context = viewModel.ioDispatcher) {
                        viewModel.loadItem(it)
                    }
                }
            }
            1 -> run {
                // Ignores the emitted value; any emission restarts the job.
                val viewModel = target as TransferInputsViewModel
                // ignored parameter
                viewModel.relaunchJob()
            }
            2 -> run {
                // Expects a nullable Pair of two Ints; a null emission does nothing.
                val fragment = target as BaseDocumentFragment<*>
                @Suppress("UNCHECKED_CAST")
                val result = newValue as Pair<Int, Int>?

                if (result != null) {
                    // Destructures the pair: the first element is passed as requestCode, the
                    // second as resultCode.
                    val (requestCode, resultCode) = result
                    // Clears the pending result stored under 2220 before forwarding the pair to
                    // onMenuItemSelected.
                    fragment.clearPendingResult(2220)
                    fragment.onMenuItemSelected(requestCode, resultCode)
                }
            }
            3 -> run {
                // Ignores the emitted value. Shows loading first, then asks the shared KYC helper
                // to navigate from this fragment's NavController.
                val fragment = target as OperatorMessageFragment
                // ignored parameter
                fragment.setLoading(true)
                val kycViewModel = fragment.kycViewModel
                navigateToNextKycStep(fragment.findNavController())
            }
            4 -> run {
                // A null country emission leaves the phone field unchanged.
                val fragment = target as MobileNumberFragment
                val selectedCountry = newValue as Country?

                if (selectedCountry != null) {
                    // Detaches the formatter attached for the previous country before adding a new
                    // one. Without this, both watchers would keep reformatting the same text. On
                    // the first selection phoneFormatWatcher is null and nothing is removed.
                    fragment.phoneFormatWatcher?.also {
                        (fragment.binding.inputLayoutPhone.editText as AppCompatEditText).removeTextChangedListener(it)
                    }
                    // The platform watcher formats digits according to the rules of the given
                    // country code. The watcher is stored on the fragment so the next selection
                    // can remove it.
                    val watcher = PhoneNumberFormattingTextWatcher(selectedCountry.code)
                    (fragment.binding.inputLayoutPhone.editText as AppCompatEditText).addTextChangedListener(watcher)
                    fragment.phoneFormatWatcher = watcher
                    fragment.binding.textViewCountry.setText(selectedCountry.name)
                    // Builds the hint from the country's dialling code. For example, phoneCode 44
                    // shows "+44".
                    fragment.binding.inputLayoutPhone.hintTextView.setText("+${selectedCountry.phoneCode}")
                    BrowserUtils.loadSvgToImageView(fragment.requireContext(), fragment.binding.inputLayoutPhone.imageView, selectedCountry)
                }
            }
            5 -> run {
                val fragment = target as SMSFragment
                // Expects a non-null Boolean. Loading is shown in both cases, but only true
                // navigates on.
                val isVerified = newValue as Boolean?

                fragment.setLoading(true)
                if (isVerified!!) {
                    // Navigates to the review screen with an empty Bundle and no NavOptions or
                    // navigator extras.
                    fragment.findNavController().navigate(
                        R.id.action_kycSMSFragment_to_kycReviewFragment, Bundle(),
                        null, null
                    )
                }
            }
            6 -> run {
                val fragment = target as NewsFragment
                // Passes the saved scroll state, which may be null, to the list's layout manager.
                // If no layout manager is set, nothing happens.
                val stateParcelable = newValue as Parcelable?
                fragment.binding.recyclerView.layoutManager?.onRestoreInstanceState(stateParcelable)
            }
            7 -> run {
                // Ignores the emitted value. Each emission launches createAccount on the view
                // model's ioDispatcher.
                val activity = target as RegistrationActivity
                // ignored parameter
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(context = viewModel.ioDispatcher) {
                    viewModel.createAccount()
                }
            }
            8 -> run {
                // Ignores the emitted value and always shows the same credentials error string.
                val fragment = target as SignUpFragment
                // ignored parameter
                fragment.showError(fragment.getString(R.string.check_your_credentials))
            }
            9 -> run {
                val fragment = target as Enter2FAFragment
                // The request id may be null, in which case the extra is stored as null.
                val reqId = newValue as String?
                fragment.activity?.let {
                    // The result is set on the host activity before the popup is dismissed, so the
                    // caller receives RESULT_OK together with the id.
                    val intent = Intent().apply { putExtra("KEY_REQ_ID", reqId) }
                    it.setResult(Activity.RESULT_OK, intent)
                }
                (fragment.activity as? BasePopupActivity)?.dismissPopup()
            }
            10 -> run {
                val fragment = target as UserSettingsFragment
                // A null UserInfoDto sets both fields to null text and passes a null model to
                // Glide.
                val userInfo = newValue as UserInfoDto?

                fragment.binding.emailEditText.setText(userInfo?.email)
                // The phone field is filled from externalId, not from a phone property.
                fragment.binding.phoneEditText.setText(userInfo?.externalId)
                // Loads the avatar into the same view Glide is bound to, cropped to a circle, with
                // a camera icon as placeholder.
                Glide.with(fragment.binding.imageView)
                    .load(userInfo?.avatarUrl)
                    .circleCrop()
                    .placeholder(R.drawable.ic_camera).into(fragment.binding.imageView)
            }
            11 -> run {
                val fragment = target as Create2FAFragment
                val qrCode = newValue as String

                // Expects a non-null String; the cast fails on null.
                fragment.handleQrCodeResult(qrCode)
            }
            12 -> run {
                val fragment = target as Delete2FAFragment
                val isLoading = newValue as Boolean

                // Passes the inverted flag: a loading state of true is sent on as false.
                fragment.handleIsLoadingResult(!isLoading)
            }
            13 -> run {
                val fragment = target as Setup2FAValidationFragment
                val isEnabled = newValue as Boolean

                // Enables the next button exactly when the emitted Boolean is true.
                fragment.binding.nextButton.isEnabled = isEnabled
            }
            14 -> run {
                val fragment = target as TransactionsFragment
                val isLoading = newValue as Boolean

                // Only the transition to not-loading stops the preloader; true emissions are
                // ignored.
                if (!isLoading) fragment.stopPreloader()
            }
            15 -> run {
                val viewModel = target as TransfersViewModel
                // Tracks a failure event once loading ends, but only when the two currencies
                // differ.
                val isLoading = newValue as Boolean

                if (!isLoading) {
                    val from = viewModel.currencyFrom.value
                    val to = viewModel.currencyTo.value
                    // Equal currencies, including both null, produce no event.
                    if (from != to) {
                        // Picks the event key from the transfer mode. Any mode other than SWAP or
                        // BUY, or null, returns from onChanged without tracking.
                        val key = when (viewModel.transferMode.value) {
                            TransferMode.SWAP -> "wl_unable_to_swap"
                            TransferMode.BUY -> "wl_unable_to_buy"
                            else -> return
                        }
                        // The map holds only the non-null currencies, followed by appsflyerParams.
                        // On duplicate keys, the entries from appsflyerParams win because they
                        // come second in the plus.
                        viewModel.analyticsTracker.track(key,
                            buildMap {
                                if (from != null) put("from_currency", from)
                                if (to != null) put("to_currency", to)
                            } + viewModel.appsflyerParams
                        )
                    }
                }
            }
            16 -> run {
                val fragment = target as BaseWalletFragment<*>
                // Forwards the error detail unchanged; null is passed through as well.
                val result = newValue as ErrorDetail?

                fragment.handleUpgradeResult(result)
            }
            17 -> run {
                val fragment = target as SendVerificationFragment
                // The result may be null and is stored under "RESULT" as is.
                val result = newValue as CodeRequestResult?

                fragment.parentFragmentManager.beginTransaction().apply {
                    replace(R.id.sns_container, ConfirmationCodeFragment().apply { arguments = Bundle().apply {
                        putParcelable("RESULT", result)
                    } }, "CheckVerificationCodeFragment"
                    )
                }.commit()
            }
            18 -> run {
                val fragment = target as ReviewedDocumentsFragment
                // An error count of 0 clears and hides the subtitle. Any other count shows the
                // localized text for that count.
                val errors = newValue as Int?

                fragment.view?.findViewById<TextView>(R.id.sns_subtitle)?.text =
                    if (errors != 0) formatText(fragment.getLocalizedText(errors!!), fragment.requireContext()) else null
                // Uses INVISIBLE rather than GONE, so the subtitle keeps its space in the layout
                // when hidden.
                fragment.view?.findViewById<TextView>(R.id.sns_subtitle)?.visibility =
                    if (errors != 0) View.VISIBLE else View.INVISIBLE
            }
            19 -> run {
                val fragment = target as MapHolder
                // Switches the torch only when the hosting activity implements
                // NfcCaptureController; otherwise the value is dropped.
                val isTorchOn = newValue as Boolean

                (fragment.activity as? NfcCaptureController)?.setTorch(isTorchOn)
            }
            20 -> run {
                val fragment = target as PhotoDocumentPreviewFragment<*>
                // A null preview passes null data and rotation 0. A present preview without a
                // rotate value also uses 0.
                val file = newValue as PhotoDocumentPreviewViewModel.PreviewImage?

                fragment.rotationImageView?.setImage(file?.data, file?.rotate ?: 0)
            }
            21 -> run<Unit> {
                // Only Result, Positioning, ProcessingTooLong, Processing and the two exposure
                // states change the screen; Initial and any other state do nothing.
                val fragment = target as SNSLiveness3dFaceFragment
                val state = newValue as LivenessViewModel.State?

                when (state) {
                    is LivenessViewModel.State.Initial -> {
                    }
                    is LivenessViewModel.State.Result -> {
                        with(fragment) {
                            val result = state.result
                            // Chooses the picture and step state. An answer of "GREEN" gives
                            // success and APPROVED. A non-null result with submitted == true and
                            // any other answer gives the submitted picture and PENDING. Everything
                            // else, including a null result, gives failure and REJECTED.
                            val (drawable, stepState) = when {
                                result?.answer == "GREEN" ->
                                    SnsServices.resourceProvider().getDrawable(requireContext(), "pictureSuccess") to StepState.APPROVED
                                result != null && result.submitted == true && result.answer != "GREEN" ->
                                    SnsServices.resourceProvider().getDrawable(requireContext(), "pictureSubmitted") to StepState.PENDING
                                else ->
                                    SnsServices.resourceProvider().getDrawable(requireContext(), "pictureFailure") to StepState.REJECTED
                            }
                            // E() receives the step state and the drawable; if it returns null,
                            // both calls are skipped.
                            E()?.stepState(stepState)
                            E()?.setImageDrawable(drawable)

                            // Looks up a string resource whose name is built from B(result).
                            // findStringResId returning 0 means no such resource exists, and the
                            // title is then cleared to an empty string.
                            view?.findViewById<TextView>(R.id.sns_title)?.let { title ->
                                val resId = findStringResId(requireContext(), String.format("sns_facescan_result_%s_title", B(result)))
                                    .takeIf { it != 0 }
                                title.text = if (resId != null) m(resId) else ""
                            }
                            // Same lookup as the title, using the _text suffix for the subtitle.
                            view?.findViewById<TextView>(R.id.sns_subtitle)?.let { subtitle ->
                                val resId = findStringResId(requireContext(), String.format("sns_facescan_result_%s_text", B(result)))
                                    .takeIf { it != 0 }
                                subtitle.text = if (resId != null) m(resId) else ""
                            }

                            // This condition matches exactly the REJECTED branch above. Only
                            // rejected results show the retry action, whose click is handled by
                            // DispatchingClickListener with case 23.
                            if (result?.answer != "GREEN" && (result == null || result.submitted != true)) {
                                A()?.visibility = View.VISIBLE
                                A()?.text = m(R.string.sns_facescan_action_retry)
                                A()?.setOnClickListener(DispatchingClickListener(fragment, 23))
                            } else {
                                // Approved and pending results hide the retry action. They post
                                // DispatchingRunnable with case 15 to v() after a delay of 1000
                                // ms.
                                A()?.visibility = View.GONE
                                v()?.postDelayed(DispatchingRunnable(fragment, result, 15), 1000L)
                            }

                            // result image springs in on both axes
                            val onScaleEnd = ScaleEndAction
                            v()?.visibility = View.VISIBLE
                            w()?.g()
                            // The scale is set to 0 before each spring starts, so the image grows
                            // from nothing to full size. Stiffness 200 with a damping ratio of
                            // 0.75, which is below 1, lets it overshoot slightly before it
                            // settles.
                            E()?.scaleX = 0f
                            SpringAnimation(E(), DynamicAnimation.SCALE_X, 1f).apply {
                                spring.setStiffness(200f)
                                spring.setDampingRatio(0.75f)
                                // Only the X-axis spring reports completion; both springs share
                                // the same settings, so they run side by side.
                                addEndListener(SpringEndListener(onScaleEnd))
                                start()
                            }
                            E()?.scaleY = 0f
                            SpringAnimation(E(), DynamicAnimation.SCALE_Y, 1f).apply {
                                spring.setStiffness(200f)
                                spring.setDampingRatio(0.75f)
                                start()
                            }
                            // Fades the retry action in only when the branch above made it
                            // visible.
                            A()?.let {
                                if (it.visibility == View.VISIBLE) {
                                    it.alpha = 0f
                                    it.animate().alpha(1f).start()
                                }
                            }
                            // Forces D() to full opacity and then fades it out, whatever its alpha
                            // was before.
                            D()?.let {
                                it.alpha = 1f
                                it.animate().alpha(0f).start()
                            }
                            x()
                        }
                    }
                    is LivenessViewModel.State.Positioning -> {
                        // Shows the face-position hint and hides G().
                        fragment.D()?.setTextBySnsStateOrGone(fragment.m(R.string.sns_facescan_hint_facePosition))
                        fragment.w()?.f()
                        fragment.G()?.visibility = View.GONE

                        // Reads the current exposure and the camera's allowed range. Each missing
                        // value defaults to 0.
                        if (state.adjustExposure) {
                            val currentExposure = fragment.s()?.exposureCorrection ?: 0f
                            val minExposure = fragment.s()?.cameraOptions?.exposureCorrectionMinValue ?: 0f
                            val maxExposure = fragment.s()?.cameraOptions?.exposureCorrectionMaxValue ?: 0f

                            val viewModel = fragment.n()
                            // Any earlier calibration is cancelled first, so at most one
                            // calibration job runs at a time.
                            viewModel.calibrationJob?.cancel(null)
                            // An empty range, for example both limits 0 because no camera options
                            // are available, skips calibration and creates a report right away.
                            if (minExposure == maxExposure) {
                                viewModel.exposureReport = ExposureReport.create()
                            } else {
                                // Otherwise it calibrates between the two limits on
                                // Dispatchers.IO, keeping the job so a later Positioning state can
                                // cancel it.
                                viewModel.calibrationJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                                    viewModel.calibrateExposure(minExposure, maxExposure, currentExposure)
                                }
                            }
                        }
                    }
                    LivenessViewModel.State.ProcessingTooLong -> {
                        fragment.D()?.setTextBySnsStateOrGone(fragment.m(R.string.sns_facescan_hint_processingTakesTooLong))
                    }
                    is LivenessViewModel.State.Processing -> {
                        // requireView and requireViewById throw if the view or the overlay is
                        // missing. The delayed transition must begin before the changes below so
                        // that they animate.
                        val overlay = fragment.requireView().requireViewById<ViewGroup>(R.id.sns_overlay)
                        TransitionManager.beginDelayedTransition(overlay, OverlayTransition().apply { mode = 3 })
                        fragment.D()?.setTextBySnsStateOrGone(fragment.m(R.string.sns_facescan_hint_processing))
                        // Sets k to false and removes m from s() as a frame processor, then calls
                        // d() on w().
                        fragment.k = false
                        fragment.s()?.removeFrameProcessor(fragment.m)
                        fragment.w()?.d()

                        // The frozen frame is faded in only when G() is not yet visible. Repeated
                        // Processing states therefore do not restart the fade.
                        if (fragment.G()?.visibility != View.VISIBLE) {
                            fragment.G()?.apply {
                                setImageBitmap(state.frame)
                                visibility = View.VISIBLE
                                alpha = 0f
                                animate().alpha(1f)
                                    .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong()).start()
                            }
                        }
                    }
                    is LivenessViewModel.State.ExposureChanged -> {
                        // Applies each intermediate exposure value to s() as it arrives.
                        fragment.s()?.exposureCorrection = state.exposure
                    }
                    is LivenessViewModel.State.ExposureCalibrated -> {
                        fragment.s()?.exposureCorrection = state.exposure
                        val report = fragment.n().exposureReport
                        if (report != null) {
                            // If samples() is null, both extremes are 0, and the report finishes
                            // as "fail".
                            val brightest = report.samples()?.maxOf { it.brightness } ?: 0f
                            val darkest = report.samples()?.minOf { it.brightness } ?: 0f
                            // Reports "ok" when the relative spread exceeds 0.3. Brightest 100
                            // with darkest 60 gives 0.4 and "ok". Darkest 80 gives 0.2 and "fail".
                            // A brightest value of 0 always fails.
                            report.finish(if (brightest > 0f && (brightest - darkest) / brightest > 0.3f) "ok" else "fail")
                        }
                    }
                    else -> {
                    }
                }
            }
            22 -> run {
                val fragment = target as SelectPaymentMethodFragment
                @Suppress("UNCHECKED_CAST")
                val methods = newValue as List<PaymentMethodItem>

                val viewModel = fragment.viewModel
                val methodRendererItems: List<PaymentMethodDisplayMetadata> = viewModel.paymentMethodConfigs.value.map { config ->
                    val isDarkMode = viewModel.config.settings.uiOptions.theme.isDarkMode == true
                    val metadata = config.displayMetadata
                    // A null or blank renderer selects rendererType 1, an image-based entry. Any
                    // other renderer selects 0, a PaymentRequestBase that also carries the
                    // renderer, text colour and position.
                    val rendererType = if (metadata?.renderer.isNullOrBlank()) 1 else 0
                    val image = metadata?.image?.let { ThemeResolver.resolve(it, isDarkMode) }
                    val selectedImage = metadata?.selectedImage?.let { ThemeResolver.resolve(it, isDarkMode) }
                    // dark value only in dark mode, otherwise light, then the default
                    val size = metadata?.themedSize?.let { (if (isDarkMode) it.dark else null) ?: it.light ?: it.defaultValue }
                    val textSize = metadata?.textSize
                    when (rendererType) {
                        1 -> ImageDisplayMetadata(
                            config.name,
                            config.type,
                            image,
                            selectedImage,
                            size,
                            textSize,
                            metadata?.borders?.let { ThemeResolver.resolveBorders(it, isDarkMode) }
                        )
                        0 -> PaymentRequestBase(
                            config.name,
                            config.type,
                            image,
                            selectedImage,
                            size,
                            textSize,
                            metadata?.renderer,
                            metadata?.textColor?.let { ThemeResolver.resolve(it, isDarkMode) },
                            metadata?.borders?.let { ThemeResolver.resolveBorders(it, isDarkMode) },
                            metadata?.position ?: 0
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                val methodGroups = fragment.viewModel.methodGroups.value

                val buttonGroupStyle = fragment.viewModel.buttonGroupStyle()

                val context = fragment.requireContext()

                val viewFactory = fragment.viewFactory

                val callback = PaymentMethodsCallback(fragment, 2)

                val methodButtonGroups = LinkedHashMap<Int, PaymentMethodButtonGroupBox>()

                // Keeps only the methods whose config type has display metadata. This guarantees
                // that the first lookups below find a match.
                val paymentMethodItems = methods
                    .filter { method -> methodRendererItems.map { it.type }.contains(method.config.type) }

                for (paymentMethod in paymentMethodItems) {
                    // The payment card is always placed in its own box with the style's default
                    // background. It is stored under key 100000, so after sorting it comes after
                    // every group with a lower order.
                    if (paymentMethod.config.type == PaymentMethodType.PAYMENT_CARD.name) {
                        val groupBox = PaymentMethodButtonGroupBox(context)
                        PaymentMethodButtonGroupBox.b(groupBox, buttonGroupStyle.createBackground(null, context))
                        val item = methodRendererItems.first { paymentMethod.config.type == it.type }
                        val renderer = viewFactory.createView(item, groupBox)
                        renderer.setOnClickListener(SelectionClickListener(callback, paymentMethod, 6))
                        groupBox.addView(renderer)
                        methodButtonGroups[100000] = groupBox
                        continue
                    }

                    // Methods absent from methodGroups fall into group 0. Boxes are created once
                    // per order and reused for later methods of the same order.
                    val order = methodGroups[paymentMethod.config.type] ?: 0
                    val groupBox = methodButtonGroups[order] ?: PaymentMethodButtonGroupBox(context).also {
                        // New boxes are styled only when grouping data exists; group 0 and ordered
                        // groups get different styling.
                        if (methodGroups.isNotEmpty()) {
                            if (order == 0) {
                                PaymentMethodButtonGroupBox.a(it, 24, 2)
                            } else {
                                PaymentMethodButtonGroupBox.b(it, ButtonGroupStyle.createOrderedBackground(buttonGroupStyle, order, context))
                            }
                        }
                    }
                    val item = methodRendererItems.first { paymentMethod.config.type == it.type }
                    val renderer = viewFactory.createView(item, groupBox)

                    // methods that end up in this group; ungrouped methods all share group 0
                    var rendererCount = methodGroups
                        .filterKeys { it != "PAYMENT_CARD" }
                        .count { it.value == order }
                    // For group 0 the count also adds every emitted method whose group is missing
                    // or 0.
                    if (order == 0) {
                        rendererCount += methods.count { (methodGroups[it.config.type] ?: 0) == 0 }
                    }

                    // Adds a bottom margin of 20 while the box holds fewer renderers than
                    // rendererCount, and always when there are no groups. For example, with two
                    // methods in group 1, both the first renderer (0 < 2) and the second (1 < 2)
                    // get the margin. The cast requires the renderer's layout params to be
                    // LinearLayout.LayoutParams.
                    if (groupBox.childCount < rendererCount || methodGroups.isEmpty()) {
                        val layoutParams = renderer.layoutParams
                        (layoutParams as LinearLayout.LayoutParams).bottomMargin = 20
                        renderer.layoutParams = layoutParams
                    }

                    // Each renderer is added to its box, and the box is stored under its order so
                    // later methods of the same order join it.
                    renderer.setOnClickListener(MethodClickListener(callback, paymentMethod, 4))
                    groupBox.addView(renderer)
                    methodButtonGroups[order] = groupBox
                }

                // When every box is group 0, the boxes lose their padding and get a plain white
                // background. The card's 100000 key prevents this, and an empty map passes the
                // check but changes nothing.
                if (methodButtonGroups.keys.all { it == 0 }) {
                    methodButtonGroups.values.forEach { group ->
                        group.apply {
                            setPadding(0, 0, 0, 0)
                            background = GradientDrawable().apply {
                                setColor(ColorStateList.valueOf(Color.WHITE))
                            }
                        }
                    }
                }

                // Adds the boxes to the screen in ascending order of key, not in insertion order.
                methodButtonGroups.toSortedMap().values
                    .forEachIndexed { index, methodButtonGroup ->
                        if (fragment.viewModel.isCarouselAllowed) {
                            // With the carousel allowed, every box gets a(…, 0, 3), and every box
                            // after the first also gets c(…, 2).
                            PaymentMethodButtonGroupBox.a(methodButtonGroup, 0, 3)

                            if (index > 0)
                                PaymentMethodButtonGroupBox.c(methodButtonGroup, 2)
                        }
                        fragment.binding.group.addView(methodButtonGroup)
                    }

                // Requests a new layout once all boxes have been added.
                fragment.binding.group.requestLayout()
            }
            23 -> {
                val fragment = target as PaymentMethodListFragment
                @Suppress("UNCHECKED_CAST")
                val items = newValue as List<Nothing>
                // The adapter gets the emitted list as is. Exactly one of the empty view and the
                // list is shown: an empty list shows the empty view, and any item shows the list.
                fragment.adapter.items = items
                fragment.binding.emptyView.setVisibility(
                    if (items.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
                fragment.binding.list.setVisibility(
                    if (items.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                )
            }
            else -> run {
                // The fallback for every other caseId: ignores the value and unbinds the host's
                // observers.
                val host = target as BindingHost
                // ignored parameter
                host.unBindObservers()
            }
        }
    }

}
