/*
 * One Observer class serves many unrelated screens: the constructor stores a target and an integer
 * kind, and each onChanged call switches on that kind, casts the target and the emitted value to
 * the types that branch expects, and reacts. The reactions are of a few sorts: forwarding the
 * value into a view model or LiveData, toggling view visibility and text from it, navigating,
 * launching a coroutine, or persisting it to shared preferences. A single local flag starts true
 * for every call; only the 2FA status branch ever clears it, and the pager branch reads it as its
 * smooth-scroll argument. The kind and the target must be paired correctly by whoever builds the
 * observer, because a mismatch only shows up as a ClassCastException on the first emission.
 */
package app.observers3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.mivetix.lilac.model.OtpVerification;
import com.mivetix.wallet.data.db.WalletCoin;
import com.mivetix.wallet.data.kyc.State;
import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;
import com.mivetix.wallet.screens.kyc.address.AddressFragment;
import com.mivetix.wallet.screens.kyc.docs.ProofOfAddressFragment;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;
import com.mivetix.wallet.screens.market.MarketSort;
import com.mivetix.wallet.screens.market.MarketViewModel;
import com.mivetix.wallet.screens.pin.SetupPinFragment;
import com.mivetix.wallet.screens.registration.signup.SignUpFragment;
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment;
import com.mivetix.wallet.screens.settings.devices.DevicesFragment;
import com.mivetix.wallet.screens.setup2fa.Create2FAFragment;
import com.mivetix.wallet.screens.setup2fa.Settings2FAFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FAFragment;
import com.mivetix.wallet.screens.start.StartFragment;
import transaction.TransactionDetailedFragment;
import com.mivetix.wallet.screens.wallet.WalletActivity;
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity;
import com.ixrevan.sns.presentation.screen.SNSAppActivity;
import com.xgo.wallet.R;

import analytics.AnalyticsTracker;
import app.kyc.listeners.CameraFragment;
import com.mivetix.wallet.ui.BaseChartFragment;
import app.ui.click.ClickHandler;
import app.util.NullSafeEquals;
import app.verification3.ConfirmationCodeFragment;
import app.core.domain.CountriesResponse;
import app.country.Country;
import app.dashboard.DashboardFragment;
import app.databinding.ChartBinding;
import app.databinding.DetailScreenBinding;
import databinding.Enter2FABinding;
import app.databinding.KycProofOfAddressFragmentBinding;
import databinding.PersonalInfoBinding;
import databinding.SecuritySettingsBinding;
import app.databinding.SetupPinBinder;
import app.verification2.DocumentIdentifier;
import cybelor.CountryFocusListener;
import app.cybelor.CybeLorViewModel;
import extensions.ViewExtensionKt;
import kotlin.jvm.functions.Function1;
import iterables.CollectionUtils;
import iterables.JoinUtils;
import kotlin.Pair;
import coroutines.CoroutineLauncher;
import app.selfie3.ViewClickHandler;
import app.vision.ActivityUtils;
import market.SetSortCoroutine;
import app.model2.CoinSelection;
import navigation.NavHelper;
import androidx.navigation.NavController;
import news.NewsListAdapter;
import api.dto2.OtpInfo;
import api.dto2.OtpResponse;
import overlay.LoadingOverlay;
import predraw.PreDrawHelper;
import app.jalnedor.preview.PeekHeightRefresher;
import app.jalnedor.preview.PeekHeightUpdater;
import app.jalnedor.preview.PhotoDocumentPreviewFragment;
import app.jalnedor.preview.PhotoDocumentPreviewViewModel;
import app.jalnedor.preview.ToCharSequenceMapper;
import questionnaire.Questionnaire;
import review.ReviewedDocumentsFragment;
import app.countryselector.CountrySelector;
import app.sns.styles.DocumentSelectionHandler;
import app.sns.selection.SelectionResults;
import app.sns.styles.AppServices;
import app.sns.styles.DocumentSelectionHandler;
import app.support.BaseWalletFragment;
import support.ChangeTextUtils;
import app.support.CoinIconLoader;
import app.support.MoneyFormatter;
import app.support.SnackbarStyle;
import app.support.SnackbarUtils;
import app.support.ViewClickBinder;
import app.observers2.DeferredTaskRunnable;
import text.StringUtils;
import transaction.TransactionDetailsUi;
import app.transaction.di.OpenLinkAction;
import app.scope.hilt.Enter2FAFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * LiveData observer whose reaction is chosen by {@code kind}; {@code target} is the screen,
 * view or callback that receives the value.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Selects the branch of onChanged that runs; it is fixed for the life of the instance, so each
     * observer always reacts the same way, and any value not matched by a case falls through to
     * the default photo-preview branch.
     */
    public final int kind;
    /**
     * Held for as long as the observer is registered; every branch casts it to its own type, so it
     * must match kind.
     */
    public final Object target;

    /**
     * Arguments arrive as target then kind, the reverse of the field order; nothing is validated
     * here, so a wrong pairing fails only when a value is delivered.
     */
    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object it) {
        // Fresh on every call and true unless the 2FA status branch clears it; the pager branch
        // therefore always receives true as its base smooth-scroll flag.
        boolean z = true;
        switch (kind) {
            case 0: {
                PrimerBuyFormFragment primerBuyFormFragment = (PrimerBuyFormFragment) target;
                Country country = (Country) it;
                // The chosen country goes into the view model's selectedCountry holder through
                // postValue; no view of the buy form is touched directly here.
                primerBuyFormFragment.getViewModel().selectedCountry.postValue(country);
                return;
            }
            case 1: {
                AddressFragment addressFragment = (AddressFragment) target;
                State state = (State) it;
                // Same pattern as the country branch: the picked state is posted into the address
                // view model's stateLiveData and the screen reacts through its own observers.
                addressFragment.getViewModel().stateLiveData.postValue(state);
                return;
            }
            case 2: {
                BaseWalletFragment proofOfAddressFragment = (ProofOfAddressFragment) target;
                Boolean bool = (Boolean) it;
                ((KycProofOfAddressFragmentBinding) proofOfAddressFragment.getBinding()).next.setEnabled(bool);
                return;
            }
            case 3: {
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) target;
                Pair pair = (Pair) it;
                // The pair carries the field text first and an optional string resource id second;
                // for example ("Main St", null) sets the text and clears any error, while ("",
                // someRes) sets empty text and shows that resource's message.
                String valueText = (String) pair.getFirst();
                Integer errorRes = (Integer) pair.getSecond();
                ((PersonalInfoBinding) personalInfoFragment.getBinding()).valueInput.setText(valueText);
                ((PersonalInfoBinding) personalInfoFragment.getBinding()).inputLayout.setError(errorRes != null ? personalInfoFragment.getString(errorRes.intValue()) : null);
                return;
            }
            case 4: {
                View view = (View) target;
                // The emitted value is ignored: every emission shows the success snackbar, so the
                // source must emit only when biometrics have actually been turned on.
                SnackbarUtils.showSnackbarRes(view, R.string.biometric_enabled, SnackbarStyle.SUCCESS);
                return;
            }
            case 5: {
                DashboardFragment dashboardFragment = (DashboardFragment) target;
                CoinSelection coinSelection = (CoinSelection) it;
                // The whole coin selection is handed to the dashboard, which decides how to apply
                // it.
                dashboardFragment.applyStateUpdate(coinSelection);
                return;
            }
            case 6: {
                MarketViewModel marketViewModel = (MarketViewModel) target;
                MarketSort marketSort = (MarketSort) it;
                // The sort change runs as a coroutine in the view model's scope, so it is
                // cancelled when the view model is cleared, and failures go to the view model's
                // own exception handler.
                CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(marketViewModel), marketViewModel.getExceptionHandler(), 0, new SetSortCoroutine(marketSort, marketViewModel, null), 2);
                return;
            }
            case 7: {
                NewsListAdapter newsListAdapter = (NewsListAdapter) target;
                HashMap map = (HashMap) it;
                // Replaces the adapter's cached scroll states with the emitted map so restored
                // rows can reuse their saved positions.
                newsListAdapter.getScrollStateCache().setStates(map);
                return;
            }
            case 8: {
                SetupPinFragment setupPinFragment = (SetupPinFragment) target;
                Integer num3 = (Integer) it;
                CharSequence text = ((SetupPinBinder) setupPinFragment.getBinding()).pinInput.getBinding().input.getText();
                // Leftover digits are cleared only when the PIN field has text; the deferred task
                // then runs after the system short animation time, which lets the clearing settle
                // before it acts.
                if (text != null && text.length() != 0) {
                    ((SetupPinBinder) setupPinFragment.getBinding()).pinInput.clear();
                    ((SetupPinBinder) setupPinFragment.getBinding()).pinInput.getBinding().input.postDelayed(new DeferredTaskRunnable(setupPinFragment, 8), setupPinFragment.getResources().getInteger(android.R.integer.config_shortAnimTime));
                }
                // Refreshed before the visibility check because the locked flag read just below
                // comes from the state this call updates.
                setupPinFragment.refreshPinState();
                ((SetupPinBinder) setupPinFragment.getBinding()).errorView.setVisibility(num3 != null && num3.intValue() == 1 && !setupPinFragment.getPinState().locked ? View.INVISIBLE : View.VISIBLE);
                return;
            }
            case 9: {
                SignUpFragment signUpFragment = (SignUpFragment) target;
                Country country2 = (Country) it;
                // Same forwarding as the buy form: the country is posted into the sign-up view
                // model's selectedCountry.
                signUpFragment.getViewModel().selectedCountry.postValue(country2);
                return;
            }
            case 10: {
                BaseWalletFragment enter2FAFragment = (Enter2FAFragment) target;
                // showHint is the negation of the emitted flag; true shows progress and resend and
                // hides hint and timer, false does the opposite, and INVISIBLE keeps every view's
                // layout space so the row does not jump.
                boolean showHint = !((Boolean) it).booleanValue();
                ((Enter2FABinding) enter2FAFragment.getBinding()).progress.setVisibility(!showHint ? View.VISIBLE : View.INVISIBLE);
                ((Enter2FABinding) enter2FAFragment.getBinding()).resend.setVisibility(!showHint ? View.VISIBLE : View.INVISIBLE);
                ((Enter2FABinding) enter2FAFragment.getBinding()).hint.setVisibility(showHint ? View.VISIBLE : View.INVISIBLE);
                ((Enter2FABinding) enter2FAFragment.getBinding()).timer.setVisibility(!showHint ? View.INVISIBLE : View.VISIBLE);
                return;
            }
            case 11: {
                BaseWalletFragment securitySettingsFragment = (SecuritySettingsFragment) target;
                List list = (List) it;
                // The off view is GONE when any OtpInfo reports status "active"; the scan stops at
                // the first match and an empty list counts as none.
                View statusOffView = ((SecuritySettingsBinding) securitySettingsFragment.getBinding()).statusOffView;
                // Example: statuses [pending, active] leave the flag true, so the off view becomes
                // GONE; [pending] or an empty list clear it and the off view is VISIBLE.
                if (!list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            z = false;
                            break;
                        } else if (NullSafeEquals.areEqual(((OtpInfo) it2.next()).getStatus(), "active")) {
                            break;
                        }
                    }
                } else {
                    z = false;
                }
                statusOffView.setVisibility(z ? View.GONE : View.VISIBLE);
                View statusOnView = ((SecuritySettingsBinding) securitySettingsFragment.getBinding()).statusOnView;
                // The same scan runs again and yields the same answer for the same list, so the on
                // view and the off view always end up in opposite states.
                if (!list.isEmpty()) {
                    Iterator it3 = list.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            z = false;
                            break;
                        } else if (NullSafeEquals.areEqual(((OtpInfo) it3.next()).getStatus(), "active")) {
                            break;
                        }
                    }
                } else {
                    z = false;
                }
                // VISIBLE exactly when the off view above was set GONE.
                statusOnView.setVisibility(z ? View.VISIBLE : View.GONE);
                return;
            }
            case 12: {
                DevicesFragment devicesFragment = (DevicesFragment) target;
                Integer index = (Integer) it;
                // Null and negative indexes both mean no selection and leave the adapter
                // untouched; for example -1 does nothing while 2 selects row 2.
                if (index != null) {
                    if (index.intValue() < 0) {
                        index = null;
                    }
                    if (index != null) {
                        int intValue = index.intValue();
                        devicesFragment.getAdapter().select(intValue);
                    }
                }
                return;
            }
            case 13: {
                Create2FAFragment create2FAFragment = (Create2FAFragment) target;
                OtpResponse otpResponse = (OtpResponse) it;
                // A null response is ignored, so only a real setup response navigates to the code
                // screen, with isSecured set to true.
                if (otpResponse != null) {
                    NavController navController = NavHelper.findNavController(create2FAFragment);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSecured", true);
                    navController.navigate(R.id.toSetup2FACodeFragment, bundle, null, null);
                }
                return;
            }
            case 14: {
                Settings2FAFragment settings2FAFragment = (Settings2FAFragment) target;
                OtpVerification otpVerification = (OtpVerification) it;
                if (otpVerification != null) {
                    // Cleared before navigating so the same verification is not handled again when
                    // this observer sees the value a second time; the null it then receives is
                    // skipped by the check above.
                    settings2FAFragment.getViewModel().otpResult.setValue(null);
                    NavController findNavController = NavHelper.findNavController(settings2FAFragment);
                    Bundle bundle = new Bundle();
                    // The runtime type check picks putParcelable or putSerializable; if
                    // OtpVerification implements neither, the screen is opened without the
                    // argument.
                    if (Parcelable.class.isAssignableFrom(OtpVerification.class)) {
                        bundle.putParcelable("otpVerification", otpVerification);
                    } else if (Serializable.class.isAssignableFrom(OtpVerification.class)) {
                        bundle.putSerializable("otpVerification", (Serializable) (Object) otpVerification);
                    }
                    findNavController.navigate(R.id.action_settings2FAFragment_to_email2FAVerificationFragment, bundle, null, null);
                }
                return;
            }
            case 15: {
                Setup2FAFragment setup2FAFragment = (Setup2FAFragment) target;
                OtpResponse otpResponse2 = (OtpResponse) it;
                if (otpResponse2 != null) {
                    NavController navController = NavHelper.findNavController(setup2FAFragment);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSecured", true);
                    // Navigation happens before the step-two analytics event, which is sent with
                    // no properties and only for a non-null response.
                    navController.navigate(R.id.action_setup2FAFragment_to_setup2FACodeFragment, bundle, null, null);
                    setup2FAFragment.getViewModel().getAnalyticsTracker().track("wl_2fa_setup_step_2", java.util.Collections.emptyMap());
                }
                return;
            }
            case 16:
                ((Function1) target).invoke((List) it);
                return;
            case 17: {
                StartFragment startFragment = (StartFragment) target;
                // The value is ignored; every emission goes to sign-in with all three arguments
                // null.
                startFragment.navigateToSignIn(null, null, null);
                return;
            }
            case 18: {
                TransactionDetailedFragment transactionDetailedFragment = (TransactionDetailedFragment) target;
                TransactionDetailsUi transactionDetailsUi = (TransactionDetailsUi) it;
                // Fields that are always present are written unconditionally; the optional
                // sections further down are shown only when their field is non-null, and a null
                // field leaves that section's current visibility as it is unless a branch sets it
                // explicitly.
                DetailScreenBinding binding = transactionDetailedFragment.getBinding();
                binding.headerText.setText(transactionDetailsUi.headerText);
                binding.titleText.setText(transactionDetailsUi.titleText);
                CoinIconLoader.showCoinIcon(transactionDetailedFragment.getViewModelFactory(), transactionDetailsUi.coinSymbol, binding.imageOne, false, true, false, 0, 116);
                binding.infoOne.setText(transactionDetailsUi.infoOneText);
                binding.rateText.setText(transactionDetailsUi.rateText);
                Integer iconRes = transactionDetailsUi.iconRes;
                // The third image keeps whatever it already shows when no icon resource is
                // supplied.
                if (iconRes != null) {
                    binding.imageThree.setImageResource(iconRes.intValue());
                }
                binding.footerDetail.setText(transactionDetailsUi.footerText);
                binding.footerIcon.setImageResource(transactionDetailsUi.footerIconRes);
                ViewExtensionKt.setTextOrHide(binding.valueText, transactionDetailsUi.valueText);
                // The status icon is turned on by any one of infoTwo, total, caption, note or
                // infoThree being present.
                if (transactionDetailsUi.infoTwoText != null) {
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.groupSix.setVisibility(View.VISIBLE);
                    binding.infoTwo.setText(transactionDetailsUi.infoTwoText);
                }
                if (transactionDetailsUi.totalText != null) {
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.groupTwo.setVisibility(View.VISIBLE);
                    binding.totalText.setText(transactionDetailsUi.totalText);
                }
                if (transactionDetailsUi.captionDetail != null) {
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    ViewExtensionKt.setTextOrHide(binding.captionDetail, transactionDetailsUi.captionDetail);
                }
                // The spacer needs both rows it separates; total alone or infoTwo alone gives
                // GONE.
                binding.spacer.setVisibility(transactionDetailsUi.totalText != null && transactionDetailsUi.infoTwoText != null ? View.VISIBLE : View.GONE);
                if (transactionDetailsUi.footerTitle != null) {
                    binding.groupFive.setVisibility(View.VISIBLE);
                    binding.footerText.setText(transactionDetailsUi.footerTitle);
                }
                // Unlike the sections above, the note and infoThree groups are also set GONE when
                // their text is null, so they follow each emission both ways.
                Group group2 = binding.groupThree;
                String noteText = transactionDetailsUi.noteText;
                int noteVisibility;
                if (noteText != null) {
                    binding.noteText.setText(noteText);
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    noteVisibility = View.VISIBLE;
                } else {
                    noteVisibility = View.GONE;
                }
                group2.setVisibility(noteVisibility);
                Group group3 = binding.groupSeven;
                String infoThreeText = transactionDetailsUi.infoThreeText;
                int infoThreeVisibility;
                if (infoThreeText != null) {
                    binding.infoThree.setText(infoThreeText);
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    infoThreeVisibility = View.VISIBLE;
                } else {
                    infoThreeVisibility = View.GONE;
                }
                group3.setVisibility(infoThreeVisibility);
                // The header icon is only considered when a subtitle exists; it is then shown with
                // its resource or set GONE when none is given.
                if (transactionDetailsUi.headerSubtitle != null) {
                    binding.groupFour.setVisibility(View.VISIBLE);
                    if (transactionDetailsUi.headerIconRes != null) {
                        binding.headerIcon.setVisibility(View.VISIBLE);
                        binding.headerIcon.setImageResource(transactionDetailsUi.headerIconRes);
                    } else {
                        binding.headerIcon.setVisibility(View.GONE);
                    }
                    binding.headerSubtitle.setText(transactionDetailsUi.headerSubtitle);
                }
                if (transactionDetailsUi.feeText != null) {
                    transactionDetailedFragment.getBinding().groupOne.setVisibility(View.VISIBLE);
                    transactionDetailedFragment.getBinding().feeText.setText(transactionDetailsUi.feeText);
                }
                if (transactionDetailsUi.subtitleText != null) {
                    transactionDetailedFragment.getBinding().subtitleText.setVisibility(View.VISIBLE);
                    transactionDetailedFragment.getBinding().subtitleText.setText(transactionDetailsUi.subtitleText);
                }
                // A second coin switches to the two-coin layout: groupEight becomes INVISIBLE
                // (keeping its space), groupNine appears, and the first coin's icon goes to
                // imageFour and the second's to imageTwo.
                if (transactionDetailsUi.secondCoinSymbol != null) {
                    transactionDetailedFragment.getBinding().groupEight.setVisibility(View.INVISIBLE);
                    transactionDetailedFragment.getBinding().groupNine.setVisibility(View.VISIBLE);
                    String coinSymbol = transactionDetailsUi.coinSymbol;
                    CoinIconLoader.showCoinIcon(transactionDetailedFragment.getViewModelFactory(), coinSymbol, transactionDetailedFragment.getBinding().imageFour, false, true, false, 0, 116);
                    String secondCoinSymbol = transactionDetailsUi.secondCoinSymbol;
                    CoinIconLoader.showCoinIcon(transactionDetailedFragment.getViewModelFactory(), secondCoinSymbol, transactionDetailedFragment.getBinding().imageTwo, false, true, false, 0, 116);
                }
                // The link section is shown and its button wired to an action built from this
                // fragment and the current details, so a click acts on the values from this
                // emission.
                if (transactionDetailsUi.linkUrl != null) {
                    transactionDetailedFragment.getBinding().topContainer.setVisibility(View.VISIBLE);
                    ViewClickBinder.bind(transactionDetailedFragment.getBinding().secondaryButton, new OpenLinkAction(transactionDetailedFragment, transactionDetailsUi));
                    transactionDetailedFragment.getBinding().labelText.setText(transactionDetailsUi.linkLabel);
                }
                String captionText = transactionDetailsUi.captionText;
                // Blank captions stay hidden as well as null ones; for example "   " leaves the
                // bottom container untouched.
                if (captionText != null && !StringUtils.isBlank(captionText)) {
                    transactionDetailedFragment.getBinding().bottomContainer.setVisibility(View.VISIBLE);
                    transactionDetailedFragment.getBinding().captionText.setText(transactionDetailsUi.captionText);
                }
                return;
            }
            case 19:
                ((androidx.lifecycle.MediatorLiveData) target).setValue((List) it);
                return;
            case 20: {
                BaseChartFragment chartBaseFragment = (BaseChartFragment) target;
                WalletCoin walletCoin = (WalletCoin) it;
                // The selection is stored on the view model before the views are updated,
                // including a null that clears it.
                chartBaseFragment.getWalletOtherViewModel().selectedCoin = walletCoin;
                ChartBinding binding2 = chartBaseFragment.getBinding();
                if (walletCoin != null) {
                    // A zero balance shows the empty view in place of the USD group, while the
                    // volume and change texts are still filled in; a null coin shows only the
                    // empty view.
                    boolean isZero = MoneyFormatter.isZero(walletCoin.getWalletVolumeNumber());
                    binding2.usdGroup.setVisibility(!isZero ? View.VISIBLE : View.GONE);
                    binding2.emptyView.setVisibility(isZero ? View.VISIBLE : View.GONE);
                    binding2.usdVolume.setText(walletCoin.getWalletUsdVolume());
                    binding2.volume.setText(walletCoin.getWalletVolume());
                    ChangeTextUtils.walletChangeText(binding2.usdChangeView, walletCoin.getWalletUsdChanges(), walletCoin.isUp());
                    ChangeTextUtils.walletChangeText(binding2.percentChangeView, walletCoin.getChangesPercent(), walletCoin.isUp());
                } else {
                    binding2.emptyView.setVisibility(View.VISIBLE);
                    binding2.usdGroup.setVisibility(View.GONE);
                }
                return;
            }
            case 21: {
                WalletActivity walletActivity = (WalletActivity) target;
                List list2 = (List) it;
                // The emitted list replaces the adapter's content through submitList.
                walletActivity.getAdapter().submitList(list2);
                return;
            }
            case 22: {
                ViewPager2 viewPager2 = (ViewPager2) target;
                Integer index = (Integer) it;
                if (index != null) {
                    // Smooth scrolling is used only when the jump is at most one page; for example
                    // page 0 to 1 animates while 0 to 3 jumps straight there, and a null index is
                    // ignored.
                    viewPager2.setCurrentItem(index.intValue(), Math.abs(viewPager2.getCurrentItem() - index.intValue()) > 1 ? false : z);
                }
                return;
            }
            case 23: {
                CameraFragment cameraFragment = (CameraFragment) target;
                Boolean visible = (Boolean) it;
                View previewView = cameraFragment.getPreviewView();
                if (previewView != null) {
                    // INVISIBLE rather than GONE keeps the preview's space; the step is skipped
                    // when the preview view is absent.
                    previewView.setVisibility(!visible.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                }
                return;
            }
            case 24: {
                SNSCybeLorActivity sNSCybeLorActivity = (SNSCybeLorActivity) target;
                CountriesResponse countriesResponse = (CountriesResponse) it;
                String countryCode = countriesResponse.countryCode;
                // When the response carries a country code and a selection handler is registered,
                // CountrySelected is reported with that code and false before the screen is
                // updated.
                if (countryCode != null) {
                    DocumentSelectionHandler selectionCallback = AppServices.getSelectionCallback();
                    if (selectionCallback != null) {
                        SelectionResults.CountrySelected result = new SelectionResults.CountrySelected(countryCode, false);
                        ((DocumentSelectionHandler) selectionCallback).handleSelection(result);
                    }
                }
                CybeLorViewModel selectorViewModel = sNSCybeLorActivity.getSelectorViewModel();
                // Preselect the item whose code matches the currently loaded country
                Iterator<CountrySelector.Country> it4 = selectorViewModel.buildCountryItems().iterator();
                CountrySelector.Country selected;
                while (true) {
                    if (!it4.hasNext()) {
                        selected = null;
                        break;
                    }
                    CountrySelector.Country next = it4.next();
                    String code = next.getCode();
                    CountriesResponse value = (CountriesResponse) selectorViewModel.countries.getValue();
                    if (NullSafeEquals.areEqual(code, value != null ? value.countryCode : null)) {
                        selected = next;
                        break;
                    }
                }
                sNSCybeLorActivity.setCountry(selected);
                TextInputLayout countryLayout = sNSCybeLorActivity.getCountryLayout();
                if (countryLayout != null) {
                    View editText = countryLayout.getEditText();
                    if (editText != null) {
                        // The country field opens the selector through its click and focus
                        // listeners; removing the key listener below stops keyboard input, so the
                        // value can only change through selection.
                        editText.setOnClickListener(new ClickHandler(sNSCybeLorActivity, 22));
                    }
                }
                TextInputLayout countryLayout2 = sNSCybeLorActivity.getCountryLayout();
                if (countryLayout2 != null) {
                    View editText2 = countryLayout2.getEditText();
                    if (editText2 != null) {
                        editText2.setOnFocusChangeListener(new CountryFocusListener(sNSCybeLorActivity, 0));
                    }
                }
                TextInputLayout countryLayout3 = sNSCybeLorActivity.getCountryLayout();
                // The layout is fetched again at each step, and every step skips silently when the
                // layout or its edit text is missing.
                TextView editText3 = countryLayout3 != null ? countryLayout3.getEditText() : null;
                if (editText3 != null) {
                    editText3.setKeyListener(null);
                }
                return;
            }
            case 25: {
                SNSAppActivity sNSAppActivity = (SNSAppActivity) target;
                Map map2 = (Map) it;
                // The dictionaries are kept in memory on the settings object and also stored as
                // one JSON string under "sns_dictionaries" in the "sns_data" preferences; apply
                // writes them in the background.
                sNSAppActivity.getSettings().dictionaries = map2;
                SharedPreferences sharedPreferences = sNSAppActivity.getApplicationContext().getSharedPreferences("sns_data", 0);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("sns_dictionaries", new JSONObject(map2).toString());
                    edit.apply();
                }
                return;
            }
            case 26: {
                ConfirmationCodeFragment confirmationCodeFragment = (ConfirmationCodeFragment) target;
                Questionnaire questionnaire = (Questionnaire) it;
                // Only stores the questionnaire on the view model; nothing on screen changes here.
                confirmationCodeFragment.getViewModel().questionnaire = questionnaire;
                return;
            }
            case 27: {
                LoadingOverlay loadingOverlay = (LoadingOverlay) target;
                Boolean visible = (Boolean) it;
                View overlayView = loadingOverlay.getOverlayView();
                if (overlayView != null) {
                    // GONE when hidden, so the overlay takes no layout space; skipped when no
                    // overlay view exists.
                    overlayView.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            case 28: {
                ReviewedDocumentsFragment reviewedDocumentsFragment = (ReviewedDocumentsFragment) target;
                Integer count = (Integer) it;
                // A count of zero hides the scroller (INVISIBLE) and returns before the status
                // text is touched; any other count shows the scroller and sets the text resolved
                // for that count.
                if (count != null && count.intValue() == 0) {
                    View scroller = reviewedDocumentsFragment.getScroller();
                    if (scroller != null) {
                        scroller.setVisibility(View.INVISIBLE);
                    }
                    return;
                }
                View scroller2 = reviewedDocumentsFragment.getScroller();
                if (scroller2 != null) {
                    scroller2.setVisibility(View.VISIBLE);
                }
                TextView statusComment = reviewedDocumentsFragment.getStatusComment();
                if (statusComment != null) {
                    statusComment.setText(ActivityUtils.resolveText(reviewedDocumentsFragment.getStatusText(count.intValue()), reviewedDocumentsFragment.requireContext()));
                }
                return;
            }
            default: {
                // Reached for the photo-preview kind and for any kind not listed above.
                PhotoDocumentPreviewFragment photoDocumentPreviewFragment = (PhotoDocumentPreviewFragment) target;
                PhotoDocumentPreviewViewModel.ViewState viewState = (PhotoDocumentPreviewViewModel.ViewState) it;
                Context context = photoDocumentPreviewFragment.getContext();
                // Nothing happens for a null state or when the fragment has no context.
                if (viewState != null && context != null) {
                    CharSequence charSequence = viewState.message;
                    boolean blocking = viewState.blocking;
                    String docType = viewState.docType;
                    Iterable docTypes = viewState.docTypes;
                    String messageText = charSequence.toString();
                    // Each document type is turned into its display name for this context, then
                    // the names are joined with newlines and put in place of "{docTypes}" in the
                    // message; for example "Upload {docTypes}" with two types becomes "Upload"
                    // followed by the two names on separate lines.
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(docTypes, 10));
                    for (String docTypeName : (Iterable<String>) docTypes) {
                        arrayList.add(DocumentIdentifier.getDisplayName(docTypeName, context));
                    }
                    String replaceText = StringUtils.replaceText(messageText, "{docTypes}", JoinUtils.joinToString(arrayList, "\n", null, null, ToCharSequenceMapper.INSTANCE, 30), false);
                    // Blocking states offer only a retake action and hide the secondary button;
                    // non-blocking ones offer continue as the primary action and retake as the
                    // secondary.
                    if (blocking) {
                        View warningView = photoDocumentPreviewFragment.getWarningView();
                        if (warningView != null) {
                            TextView textView9 = (TextView) warningView.findViewById(R.id.sns_warning_message);
                            if (textView9 != null) {
                                textView9.setText(replaceText);
                                textView9.setVisibility(View.VISIBLE);
                            }
                        }
                        View warningView2 = photoDocumentPreviewFragment.getWarningView();
                        if (warningView2 != null) {
                            Button button = (Button) warningView2.findViewById(R.id.sns_warning_primary_button);
                            if (button != null) {
                                button.setText(photoDocumentPreviewFragment.resolveString(R.string.sns_preview_idDocError_action_retake));
                                button.setOnClickListener(new ClickHandler(photoDocumentPreviewFragment, 25));
                            }
                        }
                        View warningView3 = photoDocumentPreviewFragment.getWarningView();
                        if (warningView3 != null) {
                            View button2 = (Button) warningView3.findViewById(R.id.sns_warning_secondary_button);
                            if (button2 != null) {
                                button2.setVisibility(View.GONE);
                            }
                        }
                        ViewGroup warningView4 = photoDocumentPreviewFragment.getWarningView();
                        if (warningView4 != null) {
                            // The peek height is updated in a pre-draw callback, so it uses the
                            // size measured after the new message text has been laid out.
                            PreDrawHelper.addOnPreDraw(warningView4, new PeekHeightUpdater(warningView4, photoDocumentPreviewFragment));
                        }
                        // Both branches leave the bottom sheet in the same state after filling it.
                        photoDocumentPreviewFragment.getBottomSheet().setState(3);
                    } else {
                        View warningView5 = photoDocumentPreviewFragment.getWarningView();
                        if (warningView5 != null) {
                            TextView textView10 = (TextView) warningView5.findViewById(R.id.sns_warning_message);
                            if (textView10 != null) {
                                textView10.setText(replaceText);
                                textView10.setVisibility(View.VISIBLE);
                            }
                        }
                        View warningView6 = photoDocumentPreviewFragment.getWarningView();
                        if (warningView6 != null) {
                            Button button3 = (Button) warningView6.findViewById(R.id.sns_warning_primary_button);
                            if (button3 != null) {
                                button3.setText(photoDocumentPreviewFragment.resolveString(R.string.sns_preview_idDocWarning_action_continue));
                                button3.setOnClickListener(new ClickRouter(photoDocumentPreviewFragment, 22));
                            }
                        }
                        View warningView7 = photoDocumentPreviewFragment.getWarningView();
                        if (warningView7 != null) {
                            Button button4 = (Button) warningView7.findViewById(R.id.sns_warning_secondary_button);
                            if (button4 != null) {
                                button4.setText(photoDocumentPreviewFragment.resolveString(R.string.sns_preview_idDocWarning_action_retake));
                                button4.setOnClickListener(new ViewClickHandler(photoDocumentPreviewFragment, 21));
                                button4.setVisibility(View.VISIBLE);
                            }
                        }
                        ViewGroup warningView8 = photoDocumentPreviewFragment.getWarningView();
                        if (warningView8 != null) {
                            // Same deferred peek-height update as the blocking branch, using the
                            // refresher object.
                            PreDrawHelper.addOnPreDraw(warningView8, new PeekHeightRefresher(warningView8, photoDocumentPreviewFragment));
                        }
                        photoDocumentPreviewFragment.getBottomSheet().setState(3);
                    }
                    // After either branch the document type label is shown and the normal title,
                    // subtitle and both main buttons are hidden, INVISIBLE so they keep their
                    // space.
                    TextView idDocView = photoDocumentPreviewFragment.getIdDocView();
                    if (idDocView != null) {
                        idDocView.setVisibility(View.VISIBLE);
                        idDocView.setText(DocumentIdentifier.getDisplayName(docType, idDocView.getContext()));
                    }
                    View titleView = photoDocumentPreviewFragment.getTitleView();
                    if (titleView != null) {
                        titleView.setVisibility(View.INVISIBLE);
                    }
                    View subtitleView = photoDocumentPreviewFragment.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.setVisibility(View.INVISIBLE);
                    }
                    View primaryButton = photoDocumentPreviewFragment.getPrimaryButton();
                    if (primaryButton != null) {
                        primaryButton.setVisibility(View.INVISIBLE);
                    }
                    View secondaryButton = photoDocumentPreviewFragment.getSecondaryButton();
                    if (secondaryButton != null) {
                        secondaryButton.setVisibility(View.INVISIBLE);
                    }
                }
                return;
            }
        }
    }
}
