/*
 * Reacts to values emitted to an androidx lifecycle Observer, picking one of six screen reactions
 * by the kind fixed at construction, with target holding the screen or holder object that reaction
 * works on. Kind 0 redraws an NFC document-reading screen for the Listening, Reading, Complete and
 * Error read states and starts or stops the reader. Kind 1 rebuilds a questionnaire form from
 * sections and questions into inflated field views. Kind 2 submits a payment session carrying a
 * mandate id read from JSON, kind 3 hides disabled card fields and records field requirements,
 * kind 4 launches a 3DS result task, and any other kind finishes a web activity with RESULT_OK.
 * Every branch casts target and value without checks, so each kind must be paired with the
 * matching target and value types.
 */
package app.allavo;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.Observer;

import app.binding.ItemBinder;
import app.camera2.TaskRunnable;
import app.collections.ApplicantDocumentUtils;
import app.collections.CollectionUtils;
import app.collections.CollectionsUtils;
import app.collections.EmptyListValue;
import app.collections.EmptyMapValue;
import app.core2.MultiTypeCodec;
import app.coroutines.CoroutineLauncher;

import app.data.CountriesData;
import app.data.DeleteFilesLambda;
import app.data.ItemSelectedLambda;
import app.data.ItemsLoadedLambda;
import app.data.PickerMultiSelectLambda;
import app.data.PickerObserverLambda;
import app.data.QuestionnaireCallbacks;
import app.data.QuestionnaireFieldCallback;
import app.data.QuestionnaireItem;
import app.data.QuestionnaireSearchLambda;
import app.data.QuestionnaireStringLambda;
import app.data.QuestionnaireSubmitCallback;

import app.errors.IllegalStateFallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.kyc.form.BoolFieldView;
import app.kyc.form.CountrySelectField;
import app.kyc.form.DateInputController;
import app.kyc.form.DateTimeInputController;
import app.kyc.form.DropdownViewHolder;
import app.kyc.form.IdDocImageController;
import app.kyc.form.MaskedTextFieldView;
import app.kyc.form.MultiChoiceFieldView;
import app.kyc.form.MultiImageController;
import app.kyc.form.RadioViewHolder;
import app.kyc.form.TextAreaField;
import app.kyc.form.TextField;
import app.kyc.form.TitleDescriptionView;
import app.kyc.form.ValueBinder;

import app.lang.MissingCaseError;
import kotlin.Unit;
import app.logging.Logger2;
import app.observers2.IntHashing;
import app.observers3.ClickRouter;

import app.payment.BindingHost;
import app.payment.BindingHostCompanion;
import app.payment.CardNumberWatcher;
import app.payment.CardPaymentRequest;
import app.payment.CheckoutViewModel;
import app.payment.MandateHandler;
import app.payment.PaymentRequestBase;
import app.payment.PaymentViewModel;
import app.payment.SanitizedFormatter;
import app.payment.ThreeDsResultTask;
import app.payment.ThreeDsViewModel;
import app.payment.card.CardField;

import app.predraw.OneShotPreDraw;
import app.selfie3.ViewClickHandler;
import app.sns.icons.IconProvider;
import app.sns.icons.IconRegistry;
import app.sns.styles.AppServices;
import app.sumsub.view.StepState;
import app.sumsub.view.StepStateViews;
import app.text.TextTransforms;
import app.transition.DelayedTransitions;
import app.ui.ActionClickListener;
import app.ui.click.ClickHandler;
import app.util.NullSafeEquals;
import app.view.ViewProvider;
import app.vision.ActivityUtils;
import app.vision.NfcCaptureController;
import app.web.Processor3dsCompanion;

import questionnaire.FieldFormat;
import questionnaire.FieldFormats;
import questionnaire.Questionnaire;
import questionnaire.QuestionnaireMapsKt;
import questionnaire.QuestionnaireQuestion;
import questionnaire.QuestionnaireResponse;
import questionnaire.QuestionnaireSection;

import com.google.android.material.textfield.TextInputLayout;
import com.ixrevan.sns.core.widget.SNSDotsProgressView;
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment;
import com.xgo.wallet.R;

import io.primer.android.threeds.ui.ThreeDsActivity;
import io.primer.android.ui.components.TextInputWidget;
import io.primer.android.ui.payment.processor3ds.Processor3dsWebViewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * An instance serves one kind for its whole life, because kind and target are final and set only
 * in the constructor. The same observer object therefore always takes the same branch for every
 * emission it receives.
 */
public final class ScreenStateHandler implements Observer<Object> {
    /**
     * Selects the branch in q7Dispatch. The values 0 to 4 have their own cases, and every other
     * value, negatives included, falls to the default branch that finishes a
     * Processor3dsWebViewActivity.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type on every emission. A target that does not match kind
     * is only detected at the first emission, as a ClassCastException, not when the handler is
     * constructed.
     */
    public final Object target;

    // Each kind observes a different screen and reacts to the emitted value.
    @Override
    public final void onChanged(Object value) {
        // onChanged(Object) declares no checked exceptions, yet case 2 can raise JSONException; the catch
        // passes any throwable on unchanged instead of wrapping it.
        try {
            q7Dispatch(value);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw, so the compiler accepts that onChanged ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every case ends in return, so no branch falls through into the next one. Checked exceptions
     * from any branch leave through the throws clause and are passed on unchanged by onChanged.
     */
    private void q7Dispatch(Object value) throws Throwable {
        // Stays null unless kind 3 finds that the payment view model's selected method is a
        // CardPaymentRequest; the other kinds never touch it.
        CardPaymentRequest q7Method = null;
        // Used by the description visibility in kind 1; it holds the same View.GONE value the
        // title visibility uses directly.
        int gone = View.GONE;
        switch (kind) {
            case 0: {
                // Kind 0: target is the document-reading fragment and value is its current
                // ReadState. Only the four ReadState subtypes tested below change the screen; any
                // other value only logs and cancels the animation.
                MrtdReadFragment fragment = (MrtdReadFragment) target;
                ReadState state = (ReadState) value;
                MrtdReadFragment.Companion companion = MrtdReadFragment.companion;
                Logger2.log("MRDT screen: state=" + state);
                // The pulse animator is cancelled on every emission, before any branch runs, so it
                // is stopped whatever state comes next, including states that change nothing else.
                Animator animator = fragment.pulseAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                // Listening shows title, subtitle, hint, the secondary button and the instruction
                // group, keeps the primary button, status, NFC icon and progress INVISIBLE, and
                // finally asks the activity to start reading.
                if (state instanceof ReadState.Listening) {
                    ReadState.Listening listening = (ReadState.Listening) state;
                    ViewGroup contentView = fragment.getContentView();
                    if (contentView != null) {
                        // Each of the four branches calls this first, ahead of all the visibility
                        // and text changes that follow it, with the fragment's own transitions
                        // field.
                        DelayedTransitions.begin(contentView, fragment.transitions);
                    }
                    // Every getter result is checked for null before each use, so a fragment whose
                    // views are missing skips those steps instead of failing; the same getter is
                    // called again each time it is used as a View or as a TextView.
                    View titleView = fragment.getTitleView();
                    if (titleView != null) {
                        titleView.setVisibility(View.VISIBLE);
                    }
                    TextView titleText = fragment.getTitleView();
                    if (titleText != null) {
                        titleText.setText(listening.title);
                    }
                    View subtitleView = fragment.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.setVisibility(View.VISIBLE);
                    }
                    TextView subtitleText = fragment.getSubtitleView();
                    if (subtitleText != null) {
                        subtitleText.setText(listening.subtitle);
                    }
                    View hintView = fragment.getHintView();
                    if (hintView != null) {
                        hintView.setVisibility(View.VISIBLE);
                    }
                    TextView hintText = fragment.getHintView();
                    if (hintText != null) {
                        hintText.setText(listening.hint);
                    }
                    View primaryButtonView = fragment.getPrimaryButton();
                    if (primaryButtonView != null) {
                        // INVISIBLE keeps the button's space in the layout, so the other views
                        // do not shift between states; GONE would collapse it.
                        primaryButtonView.setVisibility(View.INVISIBLE);
                    }
                    View secondaryButtonView = fragment.getSecondaryButton();
                    if (secondaryButtonView != null) {
                        secondaryButtonView.setVisibility(View.VISIBLE);
                    }
                    TextView secondaryButtonText = fragment.getSecondaryButton();
                    if (secondaryButtonText != null) {
                        secondaryButtonText.setText(listening.secondaryButton);
                    }
                    View secondaryButtonClick = fragment.getSecondaryButton();
                    if (secondaryButtonClick != null) {
                        // setOnClickListener replaces any listener set by an earlier state, so the
                        // secondary button always acts for the state shown last.
                        secondaryButtonClick.setOnClickListener(new ViewClickHandler(fragment, 22));
                    }
                    // With no arguments bundle, or no ARGS_IDDOCTYPE entry in it, documentType is
                    // null and the passport icon is used below.
                    BaseBundle arguments = fragment.getArguments();
                    String documentType;
                    if (arguments != null) {
                        documentType = arguments.getString("ARGS_IDDOCTYPE");
                    } else {
                        documentType = null;
                    }
                    // Only ID_CARD and RESIDENCE_PERMIT select the ID-card icon; for example
                    // "PASSPORT" gives iconMRTDPassport, and so does null, since NullSafeEquals
                    // compares without failing on null.
                    String iconName = NullSafeEquals.equal(documentType, "ID_CARD") || NullSafeEquals.equal(documentType, "RESIDENCE_PERMIT") ? "iconMRTDIDCard" : "iconMRTDPassport";
                    View root = fragment.getView();
                    ImageView documentImage;
                    if (root != null) {
                        // Found through the fragment's root view rather than a getter; with no
                        // root view the document image is simply not set.
                        documentImage = (ImageView) root.findViewById(R.id.sns_document);
                    } else {
                        documentImage = null;
                    }
                    if (documentImage != null) {
                        IconRegistry registry = AppServices.instance.getIconRegistry();
                        Context context = fragment.requireContext();
                        // The registry is cast to IconProvider to load the drawable by name with
                        // the fragment's context; requireContext throws IllegalStateException if
                        // the fragment has no context.
                        documentImage.setImageDrawable(((IconProvider) registry).load(context, iconName));
                    }
                    ImageView phoneView = fragment.getPhoneView();
                    if (phoneView != null) {
                        IconRegistry registry = AppServices.instance.getIconRegistry();
                        Context context = fragment.requireContext();
                        phoneView.setImageDrawable(((IconProvider) registry).load(context, "iconMRTDPhone"));
                    }
                    Group instructionsGroup = fragment.getInstructionsGroup();
                    if (instructionsGroup != null) {
                        instructionsGroup.setVisibility(View.VISIBLE);
                    }
                    ImageView phoneAnimView = fragment.getPhoneView();
                    if (phoneAnimView != null) {
                        // The phone view and the fragment are handed to IconAnimationStarter
                        // through OneShotPreDraw instead of being run at once.
                        OneShotPreDraw.add(phoneAnimView, new IconAnimationStarter(phoneAnimView, fragment));
                    }
                    // Status, NFC icon and progress are INVISIBLE rather than GONE, so they keep
                    // their space while the reader is only listening.
                    ImageView statusView = fragment.getStatusView();
                    if (statusView != null) {
                        statusView.setVisibility(View.INVISIBLE);
                    }
                    ImageView nfcIconView = fragment.getNfcIconView();
                    if (nfcIconView != null) {
                        nfcIconView.setVisibility(View.INVISIBLE);
                    }
                    View readingProgressView = fragment.getReadingProgress();
                    if (readingProgressView != null) {
                        readingProgressView.setVisibility(View.INVISIBLE);
                    }
                    // getActivity may return null or an activity of another type; both give null
                    // here.
                    FragmentActivity activity = fragment.getActivity();
                    NfcCaptureController nfcController;
                    if (activity instanceof NfcCaptureController) {
                        nfcController = (NfcCaptureController) activity;
                    } else {
                        nfcController = null;
                    }
                    // Reading starts only when the host activity implements NfcCaptureController;
                    // otherwise the listening views are still shown but no tag read is requested.
                    if (nfcController != null) {
                        // The callback is built around the fragment, so scan results are delivered
                        // back to it.
                        nfcController.readNfcTag(new MrtdScanCallback(fragment));
                    }
                } else if (state instanceof ReadState.Reading) {
                    ReadState.Reading reading = (ReadState.Reading) state;
                    ViewGroup contentView = fragment.getContentView();
                    if (contentView != null) {
                        DelayedTransitions.begin(contentView, fragment.transitions);
                    }
                    View titleView = fragment.getTitleView();
                    if (titleView != null) {
                        titleView.setVisibility(View.VISIBLE);
                    }
                    TextView titleText = fragment.getTitleView();
                    if (titleText != null) {
                        titleText.setText(reading.title);
                    }
                    View subtitleView = fragment.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.setVisibility(View.VISIBLE);
                    }
                    TextView subtitleText = fragment.getSubtitleView();
                    if (subtitleText != null) {
                        subtitleText.setText(reading.subtitle);
                    }
                    View hintView = fragment.getHintView();
                    if (hintView != null) {
                        hintView.setVisibility(View.VISIBLE);
                    }
                    TextView hintText = fragment.getHintView();
                    if (hintText != null) {
                        hintText.setText(reading.hint);
                    }
                    View primaryButtonView = fragment.getPrimaryButton();
                    if (primaryButtonView != null) {
                        primaryButtonView.setVisibility(View.INVISIBLE);
                    }
                    View secondaryButtonView = fragment.getSecondaryButton();
                    if (secondaryButtonView != null) {
                        secondaryButtonView.setVisibility(View.VISIBLE);
                    }
                    TextView secondaryButtonText = fragment.getSecondaryButton();
                    if (secondaryButtonText != null) {
                        secondaryButtonText.setText(reading.secondaryButton);
                    }
                    View secondaryButtonClick = fragment.getSecondaryButton();
                    if (secondaryButtonClick != null) {
                        // The Reading state installs a different click handler for the secondary
                        // button than Listening, replacing the earlier one.
                        secondaryButtonClick.setOnClickListener(new ClickHandler(fragment, 26));
                    }
                    Group instructionsGroup = fragment.getInstructionsGroup();
                    if (instructionsGroup != null) {
                        instructionsGroup.setVisibility(View.INVISIBLE);
                    }
                    ImageView statusView = fragment.getStatusView();
                    if (statusView != null) {
                        statusView.setVisibility(View.INVISIBLE);
                    }
                    ImageView nfcIconView = fragment.getNfcIconView();
                    if (nfcIconView != null) {
                        nfcIconView.setVisibility(View.VISIBLE);
                    }
                    ImageView nfcIconImageView = fragment.getNfcIconView();
                    if (nfcIconImageView != null) {
                        IconRegistry registry = AppServices.instance.getIconRegistry();
                        Context context = fragment.requireContext();
                        nfcIconImageView.setImageDrawable(((IconProvider) registry).load(context, "iconNFC"));
                    }
                    View readingProgressView = fragment.getReadingProgress();
                    if (readingProgressView != null) {
                        readingProgressView.setVisibility(View.VISIBLE);
                    }
                    SNSDotsProgressView readingProgress = fragment.getReadingProgress();
                    if (readingProgress != null) {
                        // The progress value comes straight from the Reading state, so each new
                        // Reading emission moves the dots.
                        readingProgress.setProgress(reading.progress);
                    }
                } else if (state instanceof ReadState.Complete) {
                    ReadState.Complete complete = (ReadState.Complete) state;
                    FragmentActivity activity = fragment.getActivity();
                    NfcCaptureController nfcController;
                    if (activity instanceof NfcCaptureController) {
                        nfcController = (NfcCaptureController) activity;
                    } else {
                        nfcController = null;
                    }
                    if (nfcController != null) {
                        // Only an activity implementing NfcCaptureController is stopped; without
                        // one, the views still switch to the completed layout.
                        nfcController.stop();
                    }
                    ViewGroup contentView = fragment.getContentView();
                    if (contentView != null) {
                        DelayedTransitions.begin(contentView, fragment.transitions);
                    }
                    View titleView = fragment.getTitleView();
                    if (titleView != null) {
                        // Title and subtitle become INVISIBLE here, unlike the earlier states, so
                        // only the hint carries text on the result screen.
                        titleView.setVisibility(View.INVISIBLE);
                    }
                    View subtitleView = fragment.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.setVisibility(View.INVISIBLE);
                    }
                    View hintView = fragment.getHintView();
                    if (hintView != null) {
                        hintView.setVisibility(View.VISIBLE);
                    }
                    TextView hintTextView = fragment.getHintView();
                    if (hintTextView != null) {
                        hintTextView.setText(complete.message);
                    }
                    View primaryButtonView = fragment.getPrimaryButton();
                    if (primaryButtonView != null) {
                        primaryButtonView.setVisibility(View.INVISIBLE);
                    }
                    View secondaryButtonView = fragment.getSecondaryButton();
                    if (secondaryButtonView != null) {
                        secondaryButtonView.setVisibility(View.INVISIBLE);
                    }
                    Group instructionsGroup = fragment.getInstructionsGroup();
                    if (instructionsGroup != null) {
                        instructionsGroup.setVisibility(View.INVISIBLE);
                    }
                    ImageView nfcIconView = fragment.getNfcIconView();
                    if (nfcIconView != null) {
                        nfcIconView.setVisibility(View.INVISIBLE);
                    }
                    View readingProgressView = fragment.getReadingProgress();
                    if (readingProgressView != null) {
                        readingProgressView.setVisibility(View.INVISIBLE);
                    }
                    ImageView statusView = fragment.getStatusView();
                    if (statusView != null) {
                        statusView.setVisibility(View.VISIBLE);
                    }
                    ImageView statusStateView = fragment.getStatusView();
                    if (statusStateView != null) {
                        // The status view is marked APPROVED and then given the success picture,
                        // both after it has been made VISIBLE.
                        StepStateViews.setStepState(statusStateView, StepState.APPROVED);
                    }
                    ImageView statusImageView = fragment.getStatusView();
                    if (statusImageView != null) {
                        IconRegistry registry = AppServices.instance.getIconRegistry();
                        Context context = fragment.requireContext();
                        statusImageView.setImageDrawable(((IconProvider) registry).load(context, "pictureSuccess"));
                    }
                    View root = fragment.getView();
                    if (root != null) {
                        // TimeUnit turns 2 seconds into 2000 milliseconds; the task is posted on
                        // the root view, so with no root view nothing is scheduled and the screen
                        // stays on the success picture.
                        root.postDelayed(new TaskRunnable(fragment, 13), TimeUnit.SECONDS.toMillis(2L));
                    }
                } else if (state instanceof ReadState.Error) {
                    ReadState.Error error = (ReadState.Error) state;
                    FragmentActivity activity = fragment.getActivity();
                    NfcCaptureController nfcController;
                    if (activity instanceof NfcCaptureController) {
                        nfcController = (NfcCaptureController) activity;
                    } else {
                        nfcController = null;
                    }
                    if (nfcController != null) {
                        nfcController.stop();
                    }
                    ViewGroup contentView = fragment.getContentView();
                    if (contentView != null) {
                        DelayedTransitions.begin(contentView, fragment.transitions);
                    }
                    View titleView = fragment.getTitleView();
                    if (titleView != null) {
                        titleView.setVisibility(View.INVISIBLE);
                    }
                    View subtitleView = fragment.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.setVisibility(View.INVISIBLE);
                    }
                    View hintView = fragment.getHintView();
                    if (hintView != null) {
                        hintView.setVisibility(View.VISIBLE);
                    }
                    TextView hintTextView = fragment.getHintView();
                    if (hintTextView != null) {
                        hintTextView.setText(error.message);
                    }
                    View primaryButtonView = fragment.getPrimaryButton();
                    if (primaryButtonView != null) {
                        // The primary button is made VISIBLE only in the Error state; in every
                        // other state it is INVISIBLE.
                        primaryButtonView.setVisibility(View.VISIBLE);
                    }
                    TextView primaryButtonText = fragment.getPrimaryButton();
                    if (primaryButtonText != null) {
                        primaryButtonText.setText(error.primaryButton);
                    }
                    View primaryButtonClick = fragment.getPrimaryButton();
                    if (primaryButtonClick != null) {
                        // Each Error emission installs new handlers on both buttons, replacing
                        // those set by any earlier state.
                        primaryButtonClick.setOnClickListener(new ActionClickListener(fragment, 16));
                    }
                    View secondaryButtonView = fragment.getSecondaryButton();
                    if (secondaryButtonView != null) {
                        secondaryButtonView.setVisibility(View.VISIBLE);
                    }
                    TextView secondaryButtonText = fragment.getSecondaryButton();
                    if (secondaryButtonText != null) {
                        secondaryButtonText.setText(error.secondaryButton);
                    }
                    View secondaryButtonClick = fragment.getSecondaryButton();
                    if (secondaryButtonClick != null) {
                        secondaryButtonClick.setOnClickListener(new ClickRouter(fragment, 23));
                    }
                    Group instructionsGroup = fragment.getInstructionsGroup();
                    if (instructionsGroup != null) {
                        instructionsGroup.setVisibility(View.INVISIBLE);
                    }
                    ImageView nfcIconView = fragment.getNfcIconView();
                    if (nfcIconView != null) {
                        nfcIconView.setVisibility(View.INVISIBLE);
                    }
                    View readingProgressView = fragment.getReadingProgress();
                    if (readingProgressView != null) {
                        readingProgressView.setVisibility(View.INVISIBLE);
                    }
                    ImageView statusView = fragment.getStatusView();
                    if (statusView != null) {
                        statusView.setVisibility(View.VISIBLE);
                    }
                    ImageView statusStateView = fragment.getStatusView();
                    if (statusStateView != null) {
                        StepStateViews.setStepState(statusStateView, StepState.REJECTED);
                    }
                    ImageView statusImageView = fragment.getStatusView();
                    if (statusImageView != null) {
                        IconRegistry registry = AppServices.instance.getIconRegistry();
                        Context context = fragment.requireContext();
                        statusImageView.setImageDrawable(((IconProvider) registry).load(context, "pictureFailure"));
                    }
                }
                // Kind 0 ends here for every ReadState, including types that no branch matched.
                return;
            }
            case 1: {
                // Kind 1: target is the questionnaire fragment and value a QuestionnaireResponse,
                // which may be null. Title and description are always refreshed; the form itself
                // is rebuilt only under the condition checked further down.
                SNSQuestionnaireFragment fragment = (SNSQuestionnaireFragment) target;
                QuestionnaireResponse response = (QuestionnaireResponse) value;
                SNSQuestionnaireFragment.Companion companion = SNSQuestionnaireFragment.d;
                TextView titleTextView = fragment.y();
                if (titleTextView != null) {
                    String title;
                    Spanned spanned;
                    // A null response or a null title gives null text, which empties the title
                    // view instead of leaving the previous title shown.
                    if (response != null && (title = response.getTitle()) != null) {
                        spanned = ActivityUtils.toSpanned(title, fragment.requireContext());
                    } else {
                        spanned = null;
                    }
                    titleTextView.setText(spanned);
                }
                TextView descriptionTextView = fragment.x();
                if (descriptionTextView != null) {
                    String description;
                    Spanned spanned;
                    if (response != null && (description = response.getDescription()) != null) {
                        // Unlike the title, the description passes through
                        // TextTransforms.transform before it is turned into a Spanned with the
                        // fragment's context.
                        spanned = ActivityUtils.toSpanned(TextTransforms.transform(description), fragment.requireContext());
                    } else {
                        spanned = null;
                    }
                    descriptionTextView.setText(spanned);
                }
                View titleContainer = fragment.y();
                if (titleContainer != null) {
                    // The view is VISIBLE only when fragment.u() returns 0, otherwise GONE,
                    // so it takes no space. The description uses the same rule.
                    titleContainer.setVisibility((fragment.u() == 0 ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
                }
                View descriptionContainer = fragment.x();
                if (descriptionContainer != null) {
                    descriptionContainer.setVisibility((fragment.u() == 0 ? 1 : 0) != 0 ? View.VISIBLE : gone);
                }
                TextView titleClickView = fragment.y();
                if (titleClickView != null) {
                    // Links in the title and in the description get different callbacks, each
                    // built around the fragment.
                    ActivityUtils.setOnLinkClick(titleClickView, new QuestionnaireFieldCallback(fragment));
                }
                TextView descriptionClickView = fragment.x();
                if (descriptionClickView != null) {
                    ActivityUtils.setOnLinkClick(descriptionClickView, new QuestionnaireSubmitCallback(fragment));
                }
                // The form is rebuilt only when fragment.t() returns a holder and the fragment is
                // added to its activity; otherwise this emission changes only the title and
                // description.
                SNSQuestionnaireFragment.a_2 sectionsHolder = fragment.t();
                if (sectionsHolder != null && fragment.isAdded()) {
                    // Flattens the sections into one ordered list: for each section a Section
                    // header item, then that section's question items in their original order.
                    ArrayList items = new ArrayList<>();
                    for (QuestionnaireSection section : sectionsHolder.b) {
                        String title = section.getTitle();
                        String subtitle = section.getSubtitle();
                        String hint = section.getHint();
                        Boolean flag = Boolean.FALSE;
                        EmptyListValue emptyList = EmptyListValue.INSTANCE;
                        // The section header is built as a question of type "section" with the
                        // section's title, subtitle and hint, a FALSE flag and an empty list.
                        QuestionnaireQuestion sectionItem = new QuestionnaireQuestion(null, title, subtitle, "section", flag, null, null, hint, emptyList);
                        String sectionKey = section.getId();
                        // A section without an id gets the key "sectionId" for its header item.
                        if (sectionKey == null) {
                            sectionKey = "sectionId";
                        }
                        items.add(new QuestionnaireItem.Section(sectionItem, sectionKey));
                        Iterable questions = section.getQuestions();
                        Collection collected;
                        if (questions != null) {
                            ArrayList questionItems = new ArrayList<>();
                            collected = questionItems;
                            for (QuestionnaireQuestion question : (Iterable<QuestionnaireQuestion>) questions) {
                                // Questions of a section without an id get the key "no_section", a
                                // different fallback from the header's "sectionId".
                                String questionKey = section.getId();
                                if (questionKey == null) {
                                    questionKey = "no_section";
                                }
                                // typeId 0 is the not-found result: if no ItemBinder type name
                                // equals the question's type, the loop ends with 0 and the switch
                                // below drops the question.
                                int[] types = ItemBinder.values();
                                int length = types.length;
                                int index = 0;
                                int typeId;
                                // Linear search for the question type whose name matches.
                                while (true) {
                                    if (index >= length) {
                                        typeId = 0;
                                        break;
                                    }
                                    typeId = types[index];
                                    if (NullSafeEquals.equal(ItemBinder.typeName(typeId), question.getType())) {
                                        break;
                                    }
                                    index++;
                                }
                                QuestionnaireItem item;
                                // A found id is turned into an ordinal and looked up in
                                // SNSQuestionnaireFragment.b_2.a; results 1 to 12 pick the item
                                // class, and any other value reaches default and throws
                                // IllegalStateFallback.
                                switch (typeId == 0 ? -1 : SNSQuestionnaireFragment.b_2.a[IntHashing.ordinal(typeId)]) {
                                    case -1:
                                        item = null;
                                        break;
                                    case 1: {
                                        FieldFormat fieldType = FieldFormats.formatOf(question);
                                        // Email, the numeric and alphabetic formats, Pattern, Url,
                                        // Other, or no format at all all become a plain Text item;
                                        // only a Phone format changes the item type.
                                        if ((fieldType instanceof FieldFormat.Email || fieldType instanceof FieldFormat.Number || fieldType instanceof FieldFormat.Decimal || fieldType instanceof FieldFormat.Integer || fieldType instanceof FieldFormat.Alphabetic || fieldType instanceof FieldFormat.Alphanumeric || fieldType instanceof FieldFormat.Pattern || fieldType instanceof FieldFormat.Url || (fieldType instanceof FieldFormat.Other) || fieldType == null)) {
                                            item = new QuestionnaireItem.Text(question, questionKey);
                                            break;
                                        } else if (fieldType instanceof FieldFormat.Phone) {
                                            // A text question with a Phone format becomes the same
                                            // Phone item that case 3 builds, with the countries
                                            // taken from the fragment.
                                            CountriesData countries = fragment.n().y.d();
                                            item = new QuestionnaireItem.Phone(questionKey, question, countries);
                                            break;
                                        } else {
                                            // Any FieldFormat not listed in the tests above
                                            // throws, aborting the whole rebuild on this emission.
                                            throw new IllegalStateFallback();
                                        }
                                    }
                                    case 2:
                                        item = new QuestionnaireItem.TextArea(question, questionKey);
                                        break;
                                    case 3: {
                                        // Phone and CountrySelect items are the only ones built
                                        // with the countries data; the other item types take just
                                        // the question and its key.
                                        CountriesData countries = fragment.n().y.d();
                                        item = new QuestionnaireItem.Phone(questionKey, question, countries);
                                        break;
                                    }
                                    case 4:
                                        item = new QuestionnaireItem.Date(question, questionKey);
                                        break;
                                    case 5:
                                        item = new QuestionnaireItem.DateTime(question, questionKey);
                                        break;
                                    case 6:
                                        item = new QuestionnaireItem.Bool(question, questionKey);
                                        break;
                                    case 7:
                                        item = new QuestionnaireItem.SingleSelect(question, questionKey);
                                        break;
                                    case 8:
                                        item = new QuestionnaireItem.SelectDropdown(question, questionKey);
                                        break;
                                    case 9:
                                        item = new QuestionnaireItem.MultiSelect(question, questionKey);
                                        break;
                                    case 10: {
                                        CountriesData countries = fragment.n().y.d();
                                        item = new QuestionnaireItem.CountrySelect(questionKey, question, countries);
                                        break;
                                    }
                                    case 11:
                                        item = new QuestionnaireItem.FileAttachment(question, questionKey);
                                        break;
                                    case 12:
                                        item = new QuestionnaireItem.MultiFileAttachments(question, questionKey);
                                        break;
                                    default:
                                        throw new IllegalStateFallback();
                                }
                                // item is null only for the not-found case, so unknown question
                                // types are skipped while the rest of the section is kept.
                                if (item != null) {
                                    questionItems.add(item);
                                }
                            }
                        } else {
                            collected = null;
                        }
                        // A section whose questions are null adds nothing after its header,
                        // because the null becomes the empty list before addAll.
                        if (collected == null) {
                            collected = EmptyListValue.INSTANCE;
                        }
                        items.addAll(collected);
                    }
                    // allItems is the list the views are built from; its order decides the order
                    // of fields on screen.
                    List allItems = ApplicantDocumentUtils.toList(items);
                    // Six callbacks, each built around the fragment, are bundled with the items;
                    // the same callbacks object feeds every field view built below.
                    QuestionnaireSearchLambda searchLambda = new QuestionnaireSearchLambda(fragment);
                    PickerObserverLambda submitLambda = new PickerObserverLambda(fragment);
                    PickerMultiSelectLambda deleteLambda = new PickerMultiSelectLambda(fragment);
                    QuestionnaireStringLambda clearLambda = new QuestionnaireStringLambda(fragment);
                    DeleteFilesLambda pairLambda = new DeleteFilesLambda(fragment);
                    ItemsLoadedLambda itemClickLambda = new ItemsLoadedLambda(fragment);
                    QuestionnaireCallbacks callbacks = new QuestionnaireCallbacks(allItems, searchLambda, submitLambda, deleteLambda, clearLambda, pairLambda, itemClickLambda);
                    View root = fragment.getView();
                    LinearLayout layout;
                    if (root != null) {
                        // With no root view, or no sns_content in it, no field views are built,
                        // though the continue label below is still updated.
                        layout = (LinearLayout) root.findViewById(R.id.sns_content);
                    } else {
                        layout = null;
                    }
                    if (layout != null) {
                        // Only the list's starting capacity; it does not limit how many views are
                        // added.
                        int capacity = CollectionUtils.sizeOrDefault(allItems, 10);
                        ArrayList views = new ArrayList<>(capacity);
                        Iterator iterator = allItems.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object rawItem = iterator.next();
                            int nextIndex = index + 1;
                            // index can only turn negative through int overflow after more than
                            // Integer.MAX_VALUE items; throwIndexOverflow is called then, and
                            // throw null stops the loop if it returns.
                            if (index < 0) {
                                CollectionsUtils.throwIndexOverflow();
                                throw null;
                            }
                            QuestionnaireItem castItem = (QuestionnaireItem) rawItem;
                            // The layout and the holder are both chosen from callbacks.items at
                            // the same index, so each view matches the item at that position.
                            QuestionnaireItem modelItem = callbacks.items.get(index);
                            int layoutRes;
                            // Thirteen item subtypes each map to one layout; any other subtype
                            // throws IllegalStateFallback before anything is inflated for it.
                            if (modelItem instanceof QuestionnaireItem.Section) {
                                layoutRes = R.layout.sns_questionnarie_section;
                            } else if (modelItem instanceof QuestionnaireItem.Text) {
                                layoutRes = R.layout.sns_questionnarie_text;
                            } else if (modelItem instanceof QuestionnaireItem.TextArea) {
                                layoutRes = R.layout.sns_questionnarie_textarea;
                            } else if (modelItem instanceof QuestionnaireItem.Phone) {
                                layoutRes = R.layout.sns_questionnarie_phone;
                            } else if (modelItem instanceof QuestionnaireItem.Date) {
                                layoutRes = R.layout.sns_questionnarie_date;
                            } else if (modelItem instanceof QuestionnaireItem.DateTime) {
                                layoutRes = R.layout.sns_questionnarie_datetime;
                            } else if (modelItem instanceof QuestionnaireItem.Bool) {
                                layoutRes = R.layout.sns_questionnarie_bool;
                            } else if (modelItem instanceof QuestionnaireItem.SingleSelect) {
                                layoutRes = R.layout.sns_questionnarie_singleselect;
                            } else if (modelItem instanceof QuestionnaireItem.SelectDropdown) {
                                layoutRes = R.layout.sns_questionnarie_selectdropdown;
                            } else if (modelItem instanceof QuestionnaireItem.MultiSelect) {
                                layoutRes = R.layout.sns_questionnarie_multiselect;
                            } else if (modelItem instanceof QuestionnaireItem.CountrySelect) {
                                layoutRes = R.layout.sns_questionnarie_country_select;
                            } else if (modelItem instanceof QuestionnaireItem.FileAttachment) {
                                layoutRes = R.layout.sns_questionnarie_file_attachement;
                            } else {
                                if (!(modelItem instanceof QuestionnaireItem.MultiFileAttachments)) {
                                    throw new IllegalStateFallback();
                                }
                                layoutRes = R.layout.sns_questionnarie_multifileattachments;
                            }
                            // Inflated with the content layout as parent for its layout parameters
                            // but not attached; views are added only after every holder has been
                            // built.
                            View itemView = LayoutInflater.from(layout.getContext()).inflate(layoutRes, layout, false);
                            QuestionnaireItem questionItem = callbacks.items.get(index);
                            Object viewHolder;
                            // The holder class is chosen again by comparing layoutRes with the
                            // same thirteen layouts, and the item is cast to the matching subtype;
                            // a layout outside them throws MissingCaseError.
                            if (layoutRes == R.layout.sns_questionnarie_section) {
                                QuestionnaireItem.Section section = (QuestionnaireItem.Section) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                // Every holder receives onClear before onSearch, in that argument
                                // order, after the item and the inflated view.
                                viewHolder = new TitleDescriptionView(section, itemView, onClear, onSearch);
                            } else if (layoutRes == R.layout.sns_questionnarie_text) {
                                QuestionnaireItem.Text text = (QuestionnaireItem.Text) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                viewHolder = new TextField(text, itemView, onClear, onSearch);
                            } else if (layoutRes == R.layout.sns_questionnarie_textarea) {
                                QuestionnaireItem.TextArea textArea = (QuestionnaireItem.TextArea) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                viewHolder = new TextAreaField(textArea, itemView, onClear, onSearch);
                            } else if (layoutRes == R.layout.sns_questionnarie_phone) {
                                QuestionnaireItem.Phone phone = (QuestionnaireItem.Phone) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                viewHolder = new MaskedTextFieldView(phone, itemView, onClear, onSearch);
                            } else if (layoutRes == R.layout.sns_questionnarie_date) {
                                QuestionnaireItem.Date date = (QuestionnaireItem.Date) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                viewHolder = new DateInputController(date, itemView, onClear, onSearch);
                            } else if (layoutRes == R.layout.sns_questionnarie_datetime) {
                                QuestionnaireItem.DateTime dateTime = (QuestionnaireItem.DateTime) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                viewHolder = new DateTimeInputController(dateTime, itemView, onClear, onSearch);
                            } else if (layoutRes == R.layout.sns_questionnarie_bool) {
                                QuestionnaireItem.Bool bool = (QuestionnaireItem.Bool) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                viewHolder = new BoolFieldView(bool, itemView, onClear, onSearch);
                            } else if (layoutRes == R.layout.sns_questionnarie_singleselect) {
                                QuestionnaireItem.SingleSelect singleSelect = (QuestionnaireItem.SingleSelect) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                viewHolder = new RadioViewHolder(singleSelect, itemView, onClear, onSearch);
                            } else if (layoutRes == R.layout.sns_questionnarie_selectdropdown) {
                                QuestionnaireItem.SelectDropdown dropdown = (QuestionnaireItem.SelectDropdown) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                // The dropdown is the only holder given an extra
                                // ItemSelectedLambda, built around the callbacks object rather
                                // than the fragment.
                                ItemSelectedLambda selectedLambda = new ItemSelectedLambda(callbacks);
                                viewHolder = new DropdownViewHolder(dropdown, itemView, onClear, onSearch, selectedLambda);
                            } else if (layoutRes == R.layout.sns_questionnarie_multiselect) {
                                QuestionnaireItem.MultiSelect multiSelect = (QuestionnaireItem.MultiSelect) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                viewHolder = new MultiChoiceFieldView(multiSelect, itemView, onClear, onSearch);
                            } else if (layoutRes == R.layout.sns_questionnarie_country_select) {
                                QuestionnaireItem.CountrySelect country = (QuestionnaireItem.CountrySelect) questionItem;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                viewHolder = new CountrySelectField(country, itemView, onClear, onSearch);
                            } else if (layoutRes == R.layout.sns_questionnarie_file_attachement) {
                                QuestionnaireItem.FileAttachment file = (QuestionnaireItem.FileAttachment) questionItem;
                                Function1<String, Unit> onSubmit = callbacks.onSubmit;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                Function2<String, String, Unit> onPairAction = callbacks.onPairAction;
                                // The single file attachment gets onSubmit and onPairAction in
                                // addition to the two shared callbacks.
                                viewHolder = new IdDocImageController(file, itemView, onSubmit, onPairAction, onClear, onSearch);
                            } else {
                                if (layoutRes != R.layout.sns_questionnarie_multifileattachments) {
                                    throw new MissingCaseError();
                                }
                                QuestionnaireItem.MultiFileAttachments multiFile = (QuestionnaireItem.MultiFileAttachments) questionItem;
                                Function1<String, Unit> onDelete = callbacks.onDelete;
                                Function1<String, Unit> onSearch = callbacks.onSearch;
                                Function1<String, Unit> onClear = callbacks.onClear;
                                Function2<String, String, Unit> onPairAction = callbacks.onPairAction;
                                // The multi-file holder gets onDelete where the single attachment
                                // gets onSubmit, plus the same onPairAction.
                                viewHolder = new MultiImageController(multiFile, itemView, onDelete, onPairAction, onClear, onSearch);
                            }
                            // Holders implementing ValueBinder fill themselves from the
                            // questionnaire returned by fragment.n().i(), so values already
                            // entered show again after a rebuild.
                            if (viewHolder instanceof ValueBinder) {
                                Questionnaire questionnaire = fragment.n().i();
                                ((ValueBinder) viewHolder).loadFrom(questionnaire);
                            }
                            // For each section holder, the questionnaire is fetched, given an
                            // entry under the holder's label when findSectionMap finds none, and
                            // handed back through fragment.n().l, which happens even when nothing
                            // was added.
                            if (viewHolder instanceof TitleDescriptionView) {
                                Questionnaire questionnaire = fragment.n().i();
                                String label = ((TitleDescriptionView) viewHolder).fieldState.label;
                                // Make sure every section has an entry in the answers.
                                if (QuestionnaireMapsKt.findSectionMap(questionnaire, label) == null) {
                                    QuestionnaireMapsKt.setAnswerValue(questionnaire, label, null, null);
                                }
                                fragment.n().l(questionnaire);
                            }
                            views.add(viewHolder);
                            index = nextIndex;
                        }
                        // The holder list is stored on the fragment first, and the layout is then
                        // refilled from that stored list, so the on-screen order equals the order
                        // of allItems.
                        fragment.c = views;
                        // Clearing first keeps a rebuild from stacking a second copy of the form
                        // under the old one.
                        layout.removeAllViews();
                        Iterator<? extends ViewProvider> viewIterator = fragment.c.iterator();
                        while (viewIterator.hasNext()) {
                            layout.addView(viewIterator.next().getView());
                        }
                        // fragment.C() runs only after all holder views have been added to the
                        // layout.
                        fragment.C();
                    }
                    View footer = fragment.getView();
                    TextView continueView;
                    if (footer != null) {
                        continueView = (TextView) footer.findViewById(R.id.sns_continue);
                    } else {
                        continueView = null;
                    }
                    // The continue button's text is set on every rebuild; without a context it is
                    // set to null, which leaves the button blank.
                    if (continueView != null) {
                        Context context = fragment.getContext();
                        CharSequence continueLabel;
                        if (context != null) {
                            // fragment.B() runs only when the fragment has a context, immediately
                            // before the continue label is formatted with an empty argument.
                            fragment.B();
                            continueLabel = ActivityUtils.getFormattedText(context, R.string.sns_quiestionnaire_action_continue, "");
                        } else {
                            continueLabel = null;
                        }
                        continueView.setText(continueLabel);
                    }
                }
                return;
            }
            case 2: {
                // Kind 2: target is the mandate holder and value the JSON object received for it.
                MandateHandler holder = (MandateHandler) target;
                JSONObject object = (JSONObject) value;
                int count = MandateHandler.counter;
                // getString throws JSONException when the object has no mandateId; that reaches
                // onChanged's catch and is rethrown, and nothing below runs, so nothing is
                // submitted.
                String mandateId = object.getString("mandateId");
                // The selected payment method and the mandate id are both set on the session
                // before submit is called.
                holder.getPaymentSession().setPaymentMethod((PaymentRequestBase) ((CheckoutViewModel) holder.checkoutViewModel.getValue()).selectedPaymentMethod.d());
                holder.getPaymentSession().putParameter("gocardlessMandateId", mandateId, true);
                holder.getPaymentSession().submit();
                return;
            }
            case 3: {
                // Kind 3: target is the card form host and value a map from field keys to Boolean
                // flags; a null map skips the hiding step but the rest of the setup still runs.
                BindingHost host = (BindingHost) target;
                Map map = (Map) value;
                BindingHostCompanion marker = BindingHost.companion;
                // When the map has "all" equal to TRUE no field is hidden; when "all" is missing
                // or any other value, every entry is checked.
                if (map != null && !NullSafeEquals.equal(map.get("all"), Boolean.TRUE)) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        // Unboxing fails with NullPointerException for a null flag and with
                        // ClassCastException for a non-Boolean value, which also applies to the
                        // "all" entry when this loop runs.
                        boolean enabled = (Boolean) entry.getValue();
                        CardField[] fieldTypes = CardField.values();
                        int length = fieldTypes.length;
                        int index = 0;
                        // Linear search over CardField values for the entry's key; a key matching
                        // no CardField leaves fieldType null and the entry is ignored.
                        while (true) {
                            CardField fieldType;
                            if (index < length) {
                                fieldType = fieldTypes[index];
                                if (!NullSafeEquals.equal(fieldType.key, key)) {
                                    index++;
                                    continue;
                                }
                            } else {
                                fieldType = null;
                            }
                            // Only a matched field whose flag is false is hidden as GONE and
                            // removed from getInputFields(); for example a matched key mapped to
                            // false disappears, while one mapped to true stays.
                            if (fieldType != null && !enabled) {
                                View fieldView = (TextInputWidget) host.getInputFields().get(fieldType);
                                if (fieldView != null) {
                                    fieldView.setVisibility(View.GONE);
                                }
                                host.getInputFields().remove(fieldType);
                            }
                            break;
                        }
                    }
                }
                // Runs after the removals above, once per emission.
                host.arrangeFields();
                // Both watchers go on the card number's edit text, SanitizedFormatter added first;
                // with no card number field, or no edit text in it, neither is added.
                TextInputLayout layout = (TextInputWidget) host.getInputFields().get(CardField.CARD_NUMBER);
                if (layout != null) {
                    TextView editText = layout.getEditText();
                    if (editText != null) {
                        editText.addTextChangedListener(new SanitizedFormatter());
                    }
                }
                if (layout != null) {
                    TextView editText = layout.getEditText();
                    if (editText != null) {
                        editText.addTextChangedListener(new CardNumberWatcher(host));
                    }
                }
                // Input listeners and validation are set up after the fields are arranged and the
                // card number watchers added.
                host.initInputListeners();
                host.initValidation();
                PaymentViewModel paymentViewModel = host.getPaymentViewModel();
                // Throws NullPointerException when the host has no payment view model, before any
                // field requirement is recorded.
                Objects.requireNonNull(paymentViewModel);
                Map valueMap = new LinkedHashMap<>();
                // Unlike the hiding loop, this runs whatever "all" holds and records every matched
                // key with its flag, true or false; a null map records nothing.
                for (Iterator iterator = (map == null ? EmptyMapValue.INSTANCE : map).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    boolean enabled = (Boolean) entry.getValue();
                    CardField[] fieldTypes = CardField.values();
                    int length = fieldTypes.length;
                    int index = 0;
                    while (true) {
                        CardField fieldType;
                        if (index < length) {
                            fieldType = fieldTypes[index];
                            if (!NullSafeEquals.equal(fieldType.key, key)) {
                                index++;
                                continue;
                            }
                        } else {
                            fieldType = null;
                        }
                        if (fieldType != null) {
                            valueMap.put(fieldType, enabled);
                        }
                        break;
                    }
                }
                // Requirements are stored only when the selected method is a CardPaymentRequest;
                // other or missing methods leave only the field layout changed.
                PaymentRequestBase method = paymentViewModel.selectedMethod;
                if (method instanceof CardPaymentRequest) {
                    q7Method = (CardPaymentRequest) method;
                }
                if (q7Method != null) {
                    Map targetMap = q7Method.fieldRequirements;
                    if (targetMap != null) {
                        // putAll overwrites flags already stored for the same CardField and keeps
                        // any other entries in fieldRequirements.
                        targetMap.putAll(valueMap);
                    }
                }
                // Called last, after fields are removed and requirements recorded.
                host.refreshSubmitState();
                return;
            }
            case 4: {
                // Kind 4: target is the 3DS activity; the Unit value carries nothing and only
                // signals that the task should start.
                ThreeDsActivity threeDs = (ThreeDsActivity) target;
                Unit unit = (Unit) value;
                MultiTypeCodec codec = ThreeDsActivity.b;
                ThreeDsViewModel viewModel = threeDs.w();
                Objects.requireNonNull(viewModel);
                // ThreeDsResultTask is launched in the view model's viewModelScope, so it is
                // cancelled when that view model is cleared rather than when the activity is
                // recreated.
                CoroutineLauncher.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, 0, new ThreeDsResultTask(viewModel, null), 3);
                return;
            }
            default: {
                // Default covers every kind other than 0 to 4; the Unit value carries nothing and
                // only triggers the finish.
                Processor3dsWebViewActivity activity = (Processor3dsWebViewActivity) target;
                Unit unit = (Unit) value;
                Processor3dsCompanion helper = Processor3dsWebViewActivity.c;
                // The result must be set before finish so the caller receives it.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
        }
    }

    /**
     * Arguments come as target first, then kind; each instance is built for one pairing of kind
     * and target.
     */
    public ScreenStateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows any throwable, checked ones such as JSONException included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable object is thrown as it is.
        throw (T) thrown;
    }
}
