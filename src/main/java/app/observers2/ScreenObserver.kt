/*
 * Routes observed values to the screen that asked for them: each ScreenObserver is built with one
 * target object and one type code, and onChanged uses the code to pick a branch that casts both
 * the target and the incoming value to the types that branch expects. Branches then update views,
 * hand results back through fragment results, navigate, start or finish activities, or forward the
 * value to a holder or adapter. The class keeps no state of its own beyond the two constructor
 * values, so one instance serves exactly one screen and one kind of value. Any code without its
 * own branch falls into the final else branch.
 */
package app.observers2

import app.settings2.KycButtonClickAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.mivetix.wallet.databinding.MainSettingsFragmentBinding
import com.mivetix.wallet.databinding.Settings2faFragmentBinding as Settings2FaBinding
import app.observers3.BuyFormResult
import app.observers3.PaymentChooserAdapter
import clicks.ClickListeners
import com.mivetix.lilac.model.OtpVerification
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.kyc.KycStatus
import com.mivetix.wallet.screens.buy.PaymentChooserBottomSheetFragment
import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment
import com.mivetix.wallet.screens.buy.asset
import com.mivetix.wallet.screens.kyc.KycViewModel
import com.mivetix.wallet.screens.kyc.docs.SelfieFragment
import com.mivetix.wallet.screens.kyc.review.ReviewFragment
import com.mivetix.wallet.screens.main.MainFragment
import com.mivetix.wallet.screens.password.PasswordRecoveryFragment
import com.mivetix.wallet.screens.registration.RegistrationActivity
import com.mivetix.wallet.screens.send.SendActivity
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import com.mivetix.wallet.screens.settings.SettingsFragment
import com.mivetix.wallet.screens.setup2fa.Delete2FAFragment
import com.mivetix.wallet.screens.setup2fa.Settings2FAFragment
import com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel
import com.mivetix.wallet.screens.start.StartFragment
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel
import com.mivetix.wallet.utils.views.Chart
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity
import com.ixrevan.sns.camera.video.presentation.SNSVideoSelfieActivity
import com.ixrevan.sns.core.widget.SNSLivenessFaceView
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment
import com.xgo.wallet.R
import compat.ColorUtils
import app.dashboard.DashboardFragment
import app.verification2.DocumentIdentifier
import html.HtmlUtils
import app.instructions2.InstructionsBuilder
import intro.SnsIntroFragment
import app.kyc.model.KycVerdict
import app.liveness.listeners.LivenessState
import app.model2.WalletTopUp
import api.dto.ErrorDetail
import api.dto.PaymentMethod
import multibanco.FooterFragment
import multibanco.LoadingState
import app.payment.MultibancoConditionsFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavGraph
import news.NewsListAdapter
import app.jalnedor.preview.PhotoDocumentPreviewFragment
import review.ReviewedDocumentsFragment
import app.vision.ActivityUtils
import app.vision.NfcCaptureController
import status.StatusHolder
import app.support.BaseWalletFragment
import app.support.IntentUtils
import app.support.ViewClickBinder
import app.support.setFragmentResult
import utils.toDisplayName
import com.mivetix.wallet.ui.BaseChartFragment
import wallet.ui.ChartRangeUpdater
import wallet.FadeOutListener
import wallet.ui.SearchHistoryAdapter
import wallet.ui.TimeLabelsUpdater
import java.io.Serializable

/**
 * Implements androidx.lifecycle.Observer, so an instance is registered on an observable and gets
 * each emitted value in onChanged; screenObject must be of the class the chosen type expects, or
 * the cast in that branch throws ClassCastException.
 */
class ScreenObserver(
    val screenObject: Any, val type: Int,
) : Observer<Any?> {
    /**
     * Branch choice depends only on type, which is fixed at construction, so the same observer
     * always handles values the same way; value may be null and each branch decides whether null
     * is skipped, forwarded or would fail a non-null cast.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            TYPE_CHAT_CALLBACK -> {
                (screenObject as ChatController.ChatCallback).onValueChanged(value)
            }
            // Null means no method was chosen, so nothing happens and the sheet stays open.
            TYPE_PAYMENT_METHOD_CHOSEN -> {
                val methodChooserFragment = screenObject as PaymentChooserBottomSheetFragment
                val paymentMethod = value as PaymentMethod?
                if (paymentMethod != null) {
                    // The result carries the amount the sheet's view model holds at this moment
                    // together with the chosen method, and is delivered under the request key from
                    // the sheet's arguments so the caller can match it.
                    methodChooserFragment.setFragmentResult(
                        PaymentChooserAdapter.PaymentChooserResult(
                            methodChooserFragment.viewModel.amount.value,
                            paymentMethod,
                        ),
                        methodChooserFragment.args.requestKey,
                    )
                    // Dismissal comes after the result is set, so the sheet closes only once the
                    // caller can receive the choice.
                    methodChooserFragment.dismiss()
                }
            }
            TYPE_PRIMER_BUY_RESULT -> {
                val primerBuyFormFragment = screenObject as PrimerBuyFormFragment
                // A null string is ignored; only a non-null value completes the form.
                val str = value as String?
                if (str != null) {
                    // The result bundles the received string with the asset and amount from the
                    // form's arguments and is posted under the fixed key 15151, which the
                    // receiving screen must use as well.
                    primerBuyFormFragment.setFragmentResult(
                        BuyFormResult(
                            str,
                            primerBuyFormFragment.args.asset,
                            primerBuyFormFragment.args.amount,
                        ),
                        15151,
                    )
                    // Popping the back stack after posting the result returns to the screen that
                    // opened the form.
                    NavHostFragment.findNavController(primerBuyFormFragment).popBackStack()
                }
            }
            TYPE_SELFIE_BUTTON_ENABLED -> {
                val selfieFragment = screenObject as SelfieFragment
                // value is cast to a non-null Boolean, so a null emission would throw here instead
                // of leaving the button as it was.
                selfieFragment.binding.next.isEnabled = value as Boolean
            }
            // The emitted value is ignored; any emission counts as a finished submission.
            TYPE_KYC_REVIEW_SUBMITTED -> {
                val reviewFragment = screenObject as ReviewFragment
                // Controls are enabled again before leaving, so they are usable if the user comes
                // back to the review screen.
                reviewFragment.setControlsEnabled(true)
                val navController = NavHostFragment.findNavController(reviewFragment)
                val bundle = Bundle()
                // Navigates with an empty bundle and no navigation options or extras.
                navController.navigate(
                    R.id.action_kycReviewFragment_to_kycConfirmationFragment,
                    bundle,
                    null, null,
                )
            }
            TYPE_DASHBOARD_LIST -> {
                val dashboardFragment = screenObject as DashboardFragment
                // The adapter's item list is replaced outright, null included, and the fragment is
                // then told to refresh so the list shows the new items.
                dashboardFragment.listAdapter.config.items = value as List<*>?
                dashboardFragment.notifyListUpdate()
            }
            TYPE_MAIN_PUSH_SEND -> {
                val mainFragment = screenObject as MainFragment
                // The triple carries, in order, the code, the external id and the wallet id that
                // become extras for the send screen; null means there is nothing to open.
                val t = value as Triple<String, String, String>?
                if (t != null) {
                    val first = t.first
                    val second = t.second
                    val third = t.third
                    val intent = Intent(mainFragment.requireContext(), SendActivity::class.java)
                    val navigationSource = NavigationSource.PUSH
                    val bundle2 = Bundle()
                    bundle2.putString("code", first)
                    bundle2.putString("externalId", second)
                    bundle2.putString("walletId", third)
                    when {
                        // Whether NavigationSource is Parcelable or Serializable is checked at run
                        // time, and the first match decides how "source" is stored; if it were
                        // neither, the intent would go out without a "source" extra.
                        Parcelable::class.java.isAssignableFrom(NavigationSource::class.java) -> {
                            bundle2.putParcelable(
                                "source",
                                navigationSource as Parcelable,
                            )
                        }
                        Serializable::class.java.isAssignableFrom(NavigationSource::class.java) -> {
                            bundle2.putSerializable(
                                "source",
                                navigationSource as Serializable
                            )
                        }
                    }
                    // All extras are copied into the intent at once before the send activity is
                    // started from the fragment's context.
                    intent.putExtras(bundle2)
                    mainFragment.startActivity(intent)
                }
            }
            // A null map is replaced by a new empty HashMap, so the adapter's cache never holds
            // null.
            TYPE_NEWS_SCROLL_STATE -> {
                (screenObject as NewsListAdapter).scrollStateCache.states = (value as HashMap<String, Parcelable>?) ?: HashMap()
            }
            TYPE_PASSWORD_RECOVERY_SENT -> {
                val passwordRecoveryFragment = screenObject as PasswordRecoveryFragment
                // The send button is updated before navigating, so the form is usable again if the
                // user returns to it.
                passwordRecoveryFragment.setUpdateSendButton(true)
                val navController = NavHostFragment.findNavController(passwordRecoveryFragment)
                var title = passwordRecoveryFragment.getString(R.string.email_sent)
                var message = passwordRecoveryFragment.getString(
                    R.string.password_recovery_we_sent_instructions,
                )
                // The email comes from the view model at the moment of the emission; null becomes
                // an empty string so the dialog always gets a string argument.
                var email = passwordRecoveryFragment.getViewModel().email.value
                if (email == null) {
                    email = ""
                }
                val bundle3 = Bundle()
                bundle3.putString("title", title)
                bundle3.putString("message", message)
                bundle3.putString("email", email)
                // The dialog receives the title, the message and the email as string arguments
                // under the keys set just above.
                navController.navigate(R.id.action_passwordRecoveryFragment_to_emailConfirmationDialog, bundle3, null, null)
            }
            TYPE_REGISTRATION_FINISHED -> {
                val registrationActivity = screenObject as RegistrationActivity
                (registrationActivity.setup2FAViewModelLazy.value as Setup2FAViewModel).state.finishEvent.emit(Unit)
                registrationActivity.finish()
            }
            TYPE_MAIN_SETTINGS_KYC_STATUS -> {
                val mainSettingsFragment = screenObject as MainSettingsFragment
                // A null status leaves the whole settings KYC area untouched.
                val mainSettingsFragmentViewState = value as KycStatus?
                if (mainSettingsFragmentViewState != null) {
                    // The verdict is derived from the status, but a non-empty request reason
                    // overrides it: a status mapping to PENDING with reason "upload address proof"
                    // is shown as INFORMATION_REQUESTED, while an empty reason string keeps
                    // PENDING.
                    val kycStatus: KycVerdict = KycVerdict.Companion.fromStatus(mainSettingsFragmentViewState)
                    val requestReason = mainSettingsFragmentViewState.requestReason
                    var kycStatus2 = kycStatus
                    if (requestReason != null && requestReason.length > 0) {
                        kycStatus2 = KycVerdict.INFORMATION_REQUESTED
                    }
                    // A verdict with its own title resource shows that title as plain text;
                    // otherwise a coloured status line is built from the verdict's colour and
                    // name.
                    if (kycStatus2.titleRes() != null) {
                        (mainSettingsFragment.binding as MainSettingsFragmentBinding).statusText.setText(kycStatus2.titleRes()!!)
                    } else {
                        val context: Context = mainSettingsFragment.requireContext()
                        // The mask 16777215 equals 0xFFFFFF, which drops the alpha byte so only
                        // the RGB part is formatted: a resolved colour 0xFF336699 becomes
                        // "#336699", which goes into the kyc_status HTML string.
                        val color = String.format(
                            "#%06X",
                            *arrayOf<Any>(16777215 and ColorUtils.ColorResolver.getColor(context, kycStatus2.colorRes())),
                        )
                        // The display text prefers the verdict's name resource; when there is
                        // none, a display name built from the verdict's label is used instead.
                        val kycStatus22 = kycStatus2.nameRes()
                        val reason =
                            if (kycStatus22 == null) {
                                null
                            } else {
                                mainSettingsFragment.getString(kycStatus22)
                            }
                        (mainSettingsFragment.binding as MainSettingsFragmentBinding).statusText.setText(
                            HtmlUtils.fromHtml(
                                mainSettingsFragment.getString(
                                    R.string.kyc_status,
                                    color,
                                    reason ?: toDisplayName(kycStatus2.label()),
                                ),
                            ),
                        )
                    }
                    // The reason line appears only when the verdict has a description.
                    if (kycStatus2.descriptionRes() != null) {
                        (mainSettingsFragment.binding as MainSettingsFragmentBinding).reasonText.visibility = View.VISIBLE
                        (mainSettingsFragment.binding as MainSettingsFragmentBinding).reasonText.setText(kycStatus2.descriptionRes()!!)
                    } else {
                        (mainSettingsFragment.binding as MainSettingsFragmentBinding).reasonText.visibility = View.GONE
                    }
                    // These four verdicts share handling: they get the support link bound further
                    // down, and, like VERIFIED, they leave the KYC graph's start destination
                    // unchanged.
                    val of: Set<KycVerdict> = setOf(
                        KycVerdict.REJECTED, KycVerdict.NOT_YET,
                        KycVerdict.USER_NOT_FOUND, KycVerdict.UNATHIRIZED,
                    )
                    // For every other verdict, the nested KYC graph is given a new start
                    // destination, so the next time the KYC flow opens it begins at the screen
                    // that suits the current verdict.
                    if (kycStatus2 != KycVerdict.VERIFIED && !of.contains(kycStatus2)) {
                        (NavHostFragment.findNavController(mainSettingsFragment).graph.findNode(
                            R.id.kyc_nav_graph,
                        ) as NavGraph).setStartDestination(when (kycStatus2) {
                                // Verdicts still waiting on review begin at the in-progress
                                // screen.
                                KycVerdict.PENDING, KycVerdict.PREAPPROVED, KycVerdict.UNCLEAR -> {
                                    R.id.kycVerificationInProgressFragment
                                }
                                // A request for more information, whether from the verdict itself
                                // or from a non-empty request reason, begins at the operator
                                // message screen.
                                KycVerdict.INFORMATION_REQUESTED -> {
                                    R.id.kycOperatorMessageFragment
                                }
                                else -> {
                                    // Reads the latest KYC info the repository exposes at this
                                    // moment; when it is null, no step counts as passed.
                                    val kycInfo =
                                        (mainSettingsFragment.kycViewModelLazy.value as KycViewModel).kycRepository.observeKycInfo().value
                                    // Position of the entry keyed -1 in the step map, or -1 if
                                    // there is none, in which case every entry qualifies by
                                    // position.
                                    val startIndex = KycViewModel.stepChecks.entries.indexOfFirst { it.key == -1 }
                                    // First step after the start marker whose check is not yet passed
                                    var destination = R.id.kycReviewFragment
                                    // Example with entries in order -1, A, B where A's check
                                    // passes and B's fails: index 0 is the marker and is skipped,
                                    // A is skipped because it passes, and B becomes the
                                    // destination. If every later step passes, the review screen
                                    // stays the destination.
                                    var index = 0
                                    for (entry in KycViewModel.stepChecks.entries) {
                                        // With no KYC info, every check counts as not passed, so
                                        // the first entry after the marker wins.
                                        val isIgnored = if (kycInfo != null) entry.value(kycInfo) else false
                                        if (startIndex < index && !isIgnored) {
                                            destination = entry.key
                                            break
                                        }
                                        index++
                                    }
                                    destination
                                }
                            },
                        )
                    }
                    // The terminal verdicts point both the KYC card and the KYC button at the view
                    // model's support link.
                    if (of.contains(kycStatus2)) {
                        val w = mainSettingsFragment.getViewModel().supportLink
                        IntentUtils.bindOptionalLink(
                            (mainSettingsFragment.binding as MainSettingsFragmentBinding).kycCard, w,
                        )
                        IntentUtils.bindOptionalLink(
                            (mainSettingsFragment.binding as MainSettingsFragmentBinding).kycButton, w,
                        )
                    }
                    // The ERROR verdict gets its own click handler on the KYC button, built with
                    // the fixed code 13.
                    if (kycStatus2 == KycVerdict.ERROR) {
                        (mainSettingsFragment.binding as MainSettingsFragmentBinding).kycButton.setOnClickListener(
                            ClickListeners(mainSettingsFragment, 13),
                        )
                    }
                    (mainSettingsFragment.binding as MainSettingsFragmentBinding).statusText.visibility =
                        if (!(mainSettingsFragment.binding as MainSettingsFragmentBinding).statusText.text.isBlank()) {
                            View.VISIBLE
                        } else View.GONE
                    (mainSettingsFragment.binding as MainSettingsFragmentBinding).kycProgress.visibility = View.INVISIBLE
                    // Whether to show the KYC action depends on a view model flag: with extended
                    // actions on, it is shown for every verdict except the six listed; with them
                    // off, the verdict's own isActionable decides.
                    val actionable = kycStatus2.isActionable()
                    val showKycAction =
                        if (mainSettingsFragment.getViewModel().extendedKycActions) {
                            !arrayOf(
                                KycVerdict.PENDING, KycVerdict.PREAPPROVED, KycVerdict.VERIFIED,
                                KycVerdict.NOT_YET, KycVerdict.REJECTED, KycVerdict.INDIVIDUAL_EXPERIENCED,
                            ).contains(kycStatus2)
                        } else actionable
                    if (showKycAction) {
                        (mainSettingsFragment.binding as MainSettingsFragmentBinding).kycActionGroup.visibility = View.VISIBLE
                        // When the action group is shown, the KYC button is bound to
                        // KycButtonClickAction for this fragment.
                        ViewClickBinder.bind(
                            (mainSettingsFragment.binding as MainSettingsFragmentBinding).kycButton,
                            KycButtonClickAction(mainSettingsFragment),
                        )
                    } else {
                        (mainSettingsFragment.binding as MainSettingsFragmentBinding).kycActionGroup.visibility = View.GONE
                    }
                }
            }
            TYPE_SETTINGS_CAN_GO_BACK -> {
                val settingsFragment = screenObject as SettingsFragment
                // A null emission would throw at this non-null cast; false is ignored and only
                // true navigates back.
                val bool = value as Boolean
                if (bool) {
                    settingsFragment.navigateBack()
                }
            }
            TYPE_DELETE_2FA_ERROR -> {
                (screenObject as Delete2FAFragment).showError(value as ErrorDetail?)
            }
            TYPE_SETTINGS_2FA_PROGRESS -> {
                val settings2FAFragment = screenObject as Settings2FAFragment
                val isInProgress = value as Boolean
                (settings2FAFragment.binding as Settings2FaBinding).contentGroup.visibility =
                    if (isInProgress) View.INVISIBLE else View.VISIBLE
                (settings2FAFragment.binding as Settings2FaBinding).progressBar.visibility =
                    if (isInProgress) View.VISIBLE else View.INVISIBLE
            }
            TYPE_START_OTP_VERIFICATION -> {
                (screenObject as StartFragment).navigateToSignIn(
                    otpVerification = value as OtpVerification?,
                )
            }
            TYPE_TRANSACTIONS_REFRESH -> {
                val transactionsFragment = screenObject as TransactionsFragment
                val bool = value as Boolean
                // Only true triggers a refresh; false does nothing.
                if (bool) {
                    val model: TransactionsViewModel = transactionsFragment.getViewModel()
                    val period = transactionsFragment.getViewModel().selectedPeriod.value
                    // The interval is read before reload and written back after it, so the value
                    // seen before the refresh is kept whatever reload does to it.
                    val interval = transactionsFragment.getViewModel().interval
                    // The period filter is set to the selected period before reload, so the reload
                    // runs with that period.
                    model.periodFilter.update(period)
                    model.reload()
                    model.interval = interval
                }
            }
            TYPE_CHART_WALLET -> {
                val chartBaseFragment = screenObject as BaseChartFragment
                // value is cast to a non-null WalletTopUp, while its chartData may be null and
                // every use below checks for that.
                val wallet = value as WalletTopUp
                val chartBinding = chartBaseFragment.binding
                // Both price labels show the first chart item's formatted value, or null when
                // there is no chart data or no items.
                chartBinding.priceText.text = wallet.chartData?.items?.firstOrNull()?.formattedValue
                chartBinding.collapsedPriceText.text = wallet.chartData?.items?.firstOrNull()?.formattedValue
                val chartBinding2 = chartBaseFragment.binding
                val timeLabels: ConstraintLayout = chartBinding2.timeLabels
                // Every child of the time label container is cast to TextView; the number of
                // children later sets how many labels the chart uses.
                val k = timeLabels.children.map { it as TextView }.toList()
                val loadingView = chartBaseFragment.binding.loadingView
                // A loading view that is still showing fades to transparent over 100 ms, and
                // FadeOutListener is attached to that animation; an already gone view is left
                // alone.
                if (loadingView.visibility != View.GONE) {
                    loadingView.clearAnimation()
                    loadingView.animate().alpha(0.0f).setDuration(100L)
                        .setListener(FadeOutListener(chartBaseFragment))
                }
                // A grid ready callback is attached with the list of label views gathered above.
                chartBinding2.chart.setOnGridReady(TimeLabelsUpdater(chartBaseFragment, k))
                val chartData = wallet.chartData
                if (chartData != null) {
                    val chart: Chart = chartBinding2.chart
                    val size = k.size
                    // One updater serves both as the chart's selection listener and, once
                    // redrawing is done, as a direct call with two nulls.
                    val function2T = ChartRangeUpdater(chartBaseFragment, chartData, chartBinding2)
                    chart.onSelectionChanged = function2T
                    chart.labels = chartData.labels
                    chart.labelCount = size
                    chart.startTime = chartData.startTime
                    // The time span runs from the start time to the last item's time: start 1000
                    // ms and last item at 61000 ms give a span of 60000 ms; with no items the last
                    // time counts as 0.
                    chart.timeSpan = (chartData.items.lastOrNull()?.timeInMillis ?: 0L) - chart.startTime
                    // Each bar becomes a pair of its time in millis and its close value as a
                    // Float, the form the chart plots.
                    chart.data = chartData.items.map { bar ->
                        Pair(bar.timeInMillis, bar.close.toFloat())
                    }
                    chart.redraw()
                    function2T.invoke(null, null)
                }
                val chartData2 = wallet.chartData
                // True only when chart data exists and has at least one item; this single flag
                // decides the empty view versus the chart views.
                val z = chartData2?.items?.isNotEmpty() == true
                // The empty view shows exactly when there are no items, and the divider, chart,
                // time labels, period chips and footer show exactly when there are items;
                // INVISIBLE keeps their layout space either way.
                chartBinding2.emptyView.visibility = if (z) View.INVISIBLE else View.VISIBLE
                chartBinding2.chartDivider.visibility = if (!z) View.INVISIBLE else View.VISIBLE
                chartBinding2.chart.visibility = if (!z) View.INVISIBLE else View.VISIBLE
                chartBinding2.timeLabels.visibility = if (!z) View.INVISIBLE else View.VISIBLE
                chartBinding2.periodChips.visibility = if (!z) View.INVISIBLE else View.VISIBLE
                chartBinding2.chartFooter.visibility = if (z) View.VISIBLE else View.INVISIBLE
            }
            TYPE_SEARCH_WALLET_LIST -> {
                val searchHistoryAdapter = screenObject as SearchHistoryAdapter
                val list = value as List<*>?
                searchHistoryAdapter.setItems(list)
            }
            TYPE_BASE_WALLET_ERROR -> {
                val baseWalletFragment = screenObject as BaseWalletFragment<*>
                // value is a string resource id; null means no error to show.
                val messageRes = value as Int?
                if (messageRes != null) {
                    baseWalletFragment.showError(baseWalletFragment.resources.getString(messageRes))
                }
            }
            TYPE_SNS_DOCUMENT_SELECTED -> {
                val snsCybeLorActivity = screenObject as SNSCybeLorActivity
                // The pair holds the selected country and a document identifier whose type is
                // returned; null leaves the activity open.
                val pair = value as Pair<String, DocumentIdentifier>?
                if (pair != null) {
                    val first = pair.first
                    val docType = pair.second.type
                    // RESULT_OK is set with both extras before finish, so the calling screen gets
                    // the country and the document type back.
                    snsCybeLorActivity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(
                            "result_selected_country",
                            first,
                        ).putExtra("result_selected_id_doc_type", docType),
                    )
                    snsCybeLorActivity.finish()
                }
            }
            TYPE_SNS_VIDEO_SELFIE_TEXT -> {
                val sNSVideoSelfieActivity = screenObject as SNSVideoSelfieActivity
                val string = value as String?
                val findViewById = sNSVideoSelfieActivity.findViewById<TextView>(
                    R.id.sns_text,
                )
                findViewById?.text = string
            }
            TYPE_SNS_APP_INSTRUCTIONS -> {
                val sNSAppActivity = screenObject as SNSAppActivity
                val instructionsState = value as InstructionsBuilder.InstructionKeys.InstructionsState
                val instructionsState2 = instructionsState.step
                val instructionsState3 = instructionsState.scene
                val instructionsState4 = instructionsState.idDocType
                // The intro is pushed only when all three checks hold: the G value built from
                // step, scene and doc type is not contained in g, the state asks for instructions,
                // and an InstructionsBuilder for the same triple reports that it has instructions.
                if (!sNSAppActivity.g.contains(
                        sNSAppActivity.G(
                            instructionsState2, instructionsState3,
                            instructionsState4,
                        ),
                    ) && instructionsState.showInstructions && InstructionsBuilder(
                            sNSAppActivity,
                            instructionsState.step,
                            instructionsState.scene, instructionsState.idDocType,
                        )
                        .hasInstructions()
                ) {
                    val instuction = instructionsState.step
                    val scene = instructionsState.scene
                    val iddoctype = instructionsState.idDocType
                    val cancelOnBack = instructionsState.cancelOnBack
                    // The intro fragment reads step, scene, doc type and the back behaviour from
                    // these four arguments.
                    val bundle10 = Bundle()
                    bundle10.putString("sns_param_step", instuction)
                    bundle10.putString("sns_param_scene", scene)
                    bundle10.putString("sns_param_iddoctype", iddoctype)
                    bundle10.putBoolean("sns_param_cancel_on_back", cancelOnBack)
                    val sNSBaseFragment = SnsIntroFragment()
                    sNSBaseFragment.arguments = bundle10
                    sNSAppActivity.I(sNSBaseFragment, "SNSIntroScreenFragment")
                    // After the intro is pushed, the same triple is passed to G and added to g,
                    // the collection checked at the start of the condition.
                    sNSAppActivity.g.add(
                        sNSAppActivity.G(
                        instructionsState.step, instructionsState.scene,
                        instructionsState.idDocType
                    )
                    )
                } else {
                    sNSAppActivity.e?.invoke()
                }
            }
            TYPE_SNS_REVIEWED_TITLE -> {
                val reviewedDocumentsFragment = screenObject as ReviewedDocumentsFragment
                // The value is a string resource id, where 0 and null are handled apart from real
                // ids.
                val reviewedDocumentsFragmentViewState = value as Int?
                val findViewById2: TextView? = reviewedDocumentsFragment.view?.findViewById(
                    R.id.sns_title,
                )
                if (findViewById2 != null) {
                    val charSequence =
                        if (reviewedDocumentsFragmentViewState != null && reviewedDocumentsFragmentViewState.toInt() != 0) {
                        val reviewedDocumentsFragmentViewState2 =
                            reviewedDocumentsFragmentViewState!!.toInt()
                        val string2 = reviewedDocumentsFragment.resolveString(reviewedDocumentsFragmentViewState2)
                        val context2 = reviewedDocumentsFragment.requireContext()
                        val spanned = ActivityUtils.toSpanned(string2, context2)
                        spanned
                    } else {
                        null
                    }
                    findViewById2.text = charSequence
                }
                val findViewById3: TextView? = reviewedDocumentsFragment.view?.findViewById(
                    R.id.sns_title,
                )
                if (findViewById3 != null) {
                    // Visibility treats 0 and null differently: 0 hides the title but keeps its
                    // space, while null leaves it visible with the text cleared above, and any
                    // other id shows it.
                    findViewById3.visibility = if (reviewedDocumentsFragmentViewState != null && reviewedDocumentsFragmentViewState.toInt() == 0) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            TYPE_SNS_DOCUMENT_STATUSES -> {
                (screenObject as StatusHolder).statuses = value as Map<*, *>?
            }
            TYPE_SNS_TORCH -> {
                val photoDocumentPreviewFragment = screenObject as PhotoDocumentPreviewFragment<*>
                // A null emission would throw at this non-null cast before the activity is looked
                // up.
                val bool2 = value as Boolean
                val torchControl = photoDocumentPreviewFragment.activity as FragmentActivity?
                val nfcCaptureController = if (torchControl is NfcCaptureController) torchControl else null
                nfcCaptureController?.setTorch(bool2)
            }
            TYPE_SNS_LIVENESS_STATE -> {
                val sNSLiveness3dFaceFragment = screenObject as SNSLiveness3dFaceFragment
                // The state may be null, which matches none of the cases below and changes
                // nothing.
                val livenessState = value as LivenessState.LivenessResult?
                val overlayView = sNSLiveness3dFaceFragment.v()
                // Everything else in this branch is skipped while the overlay returned by v()
                // exists and is visible.
                if (overlayView != null && overlayView.visibility == View.VISIBLE) {
                    val sNSLivenessFaceView: SNSLivenessFaceView? = sNSLiveness3dFaceFragment.w()
                    sNSLivenessFaceView?.g()
                } else if (sNSLiveness3dFaceFragment.k) {
                    // Face not found and idle both show the face position hint and clear the face
                    // rectangle; face found shows the same hint but draws the rectangle from the
                    // reported bounds.
                    if (livenessState is LivenessState.LivenessResult.FaceNotFound) {
                        sNSLiveness3dFaceFragment.D()?.let {
                            ActivityUtils.showHint(it, sNSLiveness3dFaceFragment.m(R.string.sns_facescan_hint_facePosition))
                        }
                        sNSLiveness3dFaceFragment.w()?.f()
                        if (sNSLiveness3dFaceFragment.F()) {
                            sNSLiveness3dFaceFragment.w()?.setFaceRectangle(null)
                        }
                    } else if (livenessState is LivenessState.LivenessResult.FaceFound) {
                        sNSLiveness3dFaceFragment.D()?.let {
                            ActivityUtils.showHint(it, sNSLiveness3dFaceFragment.m(R.string.sns_facescan_hint_facePosition))
                        }
                        sNSLiveness3dFaceFragment.w()?.f()
                        // The rectangle is changed only when F() returns true, here and in each of
                        // the other three cases.
                        if (sNSLiveness3dFaceFragment.F()) {
                            sNSLiveness3dFaceFragment.w()?.setFaceRectangle(sNSLiveness3dFaceFragment.z(livenessState.bounds))
                        }
                    } else if (livenessState == LivenessState.LivenessResult.LivenessIdle) {
                        sNSLiveness3dFaceFragment.D()?.let {
                            ActivityUtils.showHint(it, sNSLiveness3dFaceFragment.m(R.string.sns_facescan_hint_facePosition))
                        }
                        sNSLiveness3dFaceFragment.w()?.f()
                        if (sNSLiveness3dFaceFragment.F()) {
                            sNSLiveness3dFaceFragment.w()?.setFaceRectangle(null)
                        }
                    } else if (livenessState is LivenessState.LivenessResult.LookStraight) {
                        sNSLiveness3dFaceFragment.D()?.let {
                            ActivityUtils.showHint(it, sNSLiveness3dFaceFragment.m(R.string.sns_facescan_hint_lookStraight))
                        }
                        sNSLiveness3dFaceFragment.w()?.e()
                        if (sNSLiveness3dFaceFragment.F()) {
                            sNSLiveness3dFaceFragment.w()
                                ?.setFaceRectangle(sNSLiveness3dFaceFragment.z(livenessState.bounds))
                        }
                    }
                }
            }
            TYPE_MULTIBANCO_LOADING -> {
                val multibancoConditionsFragment = screenObject as MultibancoConditionsFragment
                val multibancoConditionsFragmentViewState = value as LoadingState?
                if (multibancoConditionsFragmentViewState != null
                ) {
                    // Only LOADING and LOADED change the loading view; any other state, and null,
                    // leave it as it is.
                    when (multibancoConditionsFragmentViewState) {
                        LoadingState.LOADING -> {
                            multibancoConditionsFragment.binding.loadingView.showLoading()
                        }
                        LoadingState.LOADED -> {
                            multibancoConditionsFragment.binding.loadingView.hideLoading()
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // Every type code without its own branch ends here, so such a code, 1 among them,
                // needs a FooterFragment as the target and a non-null Boolean as the value, or a
                // cast throws.
                val footerFragment = screenObject as FooterFragment
                val bool3 = value as Boolean
                // GONE removes the footer content from the layout when the value is false.
                footerFragment.binding.footerContent.visibility = if (bool3) View.VISIBLE else View.GONE
                val buyListPeriodChips = footerFragment.binding.periodChips
                (buyListPeriodChips
                    .container as ConstraintLayout).visibility = View.GONE
            }
        }
    }

    /**
     * Each code is passed to the constructor and picks the matching branch in onChanged; the codes
     * are distinct and run from 0 to 27.
     */
    companion object {
        const val TYPE_CHAT_CALLBACK = 0
        const val TYPE_MAIN_AUTH_STATE = 1
        const val TYPE_PAYMENT_METHOD_CHOSEN = 2
        const val TYPE_PRIMER_BUY_RESULT = 3
        const val TYPE_SELFIE_BUTTON_ENABLED = 4
        const val TYPE_KYC_REVIEW_SUBMITTED = 5
        const val TYPE_DASHBOARD_LIST = 6
        const val TYPE_MAIN_PUSH_SEND = 7
        const val TYPE_NEWS_SCROLL_STATE = 8
        const val TYPE_PASSWORD_RECOVERY_SENT = 9
        const val TYPE_REGISTRATION_FINISHED = 10
        const val TYPE_MAIN_SETTINGS_KYC_STATUS = 11
        const val TYPE_SETTINGS_CAN_GO_BACK = 12
        const val TYPE_DELETE_2FA_ERROR = 13
        const val TYPE_SETTINGS_2FA_PROGRESS = 14
        const val TYPE_START_OTP_VERIFICATION = 15
        const val TYPE_TRANSACTIONS_REFRESH = 16
        const val TYPE_CHART_WALLET = 17
        const val TYPE_SEARCH_WALLET_LIST = 18
        const val TYPE_BASE_WALLET_ERROR = 19
        const val TYPE_SNS_DOCUMENT_SELECTED = 20
        const val TYPE_SNS_VIDEO_SELFIE_TEXT = 21
        const val TYPE_SNS_APP_INSTRUCTIONS = 22
        const val TYPE_SNS_REVIEWED_TITLE = 23
        const val TYPE_SNS_DOCUMENT_STATUSES = 24
        const val TYPE_SNS_TORCH = 25
        const val TYPE_SNS_LIVENESS_STATE = 26
        const val TYPE_MULTIBANCO_LOADING = 27
    }
}
