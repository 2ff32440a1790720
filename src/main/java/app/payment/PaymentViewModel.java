/*
 * ViewModel that exposes checkout payment screen state through many MutableLiveData fields. It
 * also keeps the selected PaymentRequestBase, a list of sent events and an amount counter.
 * initialize marks the model initialized and launches LoadPaymentMethodsJob in the viewModelScope.
 * selectMethod and refreshMethods keep paymentMethods showing the selected request's warnings.
 * refreshMethods also writes a property into that request and publishes its field names on
 * disabledMethodIds. errorMessages and finishedEvents are the same objects as errorMessage and
 * finishedEvent.
 */
package app.payment;

import java.util.Collections;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.core.Koin;

import api.ApiClient;
import country.CountryCode;
import settings.PaymentSettings;

public final class PaymentViewModel extends ViewModel implements KoinAware {

    public final JsonApiClient navArgs;

    public final ApiClient apiClient;

    public final PaymentRepository paymentRepository;

    public final LayoutDocumentSource analyticsTracker;

    public final PaymentFlowUseCase resourceProvider;

    public final ConfigProvider configProvider;

    public final CheckoutNavigator navigator;

    /**
     * isLoading starts false and loadingState starts at NONE; selectMethod sets both back to these
     * values.
     */
    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);

    public final MutableLiveData loadError = new MutableLiveData();

    public final MutableLiveData isProcessing = new MutableLiveData();

    public final MutableLiveData loadingState = new MutableLiveData(LoadingStatus.NONE);

    public final MutableLiveData navigationEvent = new MutableLiveData();

    public final MutableLiveData pendingAction = new MutableLiveData();

    /**
     * Starts as an empty list and holds the selected request's warnings once one is chosen.
     */
    public final MutableLiveData paymentMethods = new MutableLiveData(Collections.emptyList());

    public final MutableLiveData disabledMethodIds = new MutableLiveData(Collections.emptySet());

    public final MutableLiveData errorMessage = new MutableLiveData();

    /**
     * Assigned in the constructor to the errorMessage object itself, so both names observe the
     * same values.
     */
    public final MutableLiveData errorMessages;

    public final MutableLiveData billingState = new MutableLiveData();

    public final MutableLiveData cardState = new MutableLiveData();

    public final MutableLiveData addressState = new MutableLiveData();

    public final MutableLiveData validationErrors = new MutableLiveData();

    public final MutableLiveData submitResult = new MutableLiveData();

    public final MutableLiveData retryEvent = new MutableLiveData();

    public final MutableLiveData redirectUrl = new MutableLiveData();

    public final MutableLiveData threeDsChallenge = new MutableLiveData();

    public final MutableLiveData polling = new MutableLiveData();

    public final MutableLiveData paymentStatus = new MutableLiveData();

    public final MutableLiveData finishedEvent = new MutableLiveData();

    /**
     * Same object as finishedEvent, so a value posted on either reaches observers of both.
     */
    public final MutableLiveData finishedEvents = finishedEvent;

    /**
     * The request that refreshMethods edits. Within this class only selectMethod assigns it, and
     * null makes refreshMethods do nothing.
     */
    public PaymentRequestBase selectedMethod;

    /** The payment method the customer picked (a PaymentRequestBase), or null. */
    public final MutableLiveData selectedPaymentMethod = new MutableLiveData();

    /** Checkout screen state for the payment method chooser (PaymentViewState). */
    public final MutableLiveData screenEvents = new MutableLiveData();

    /** The payment methods the chooser lists. */
    public final MutableLiveData selectionState = new MutableLiveData(Collections.emptyList());

    /** The saved (vaulted) payment method the chooser shows, or null. */
    public final MutableLiveData savedPaymentMethodState = new MutableLiveData();

    /** The checkout's payment state and its current screen (a ViewState). */
    public final MutableLiveData state = new MutableLiveData();

    public final MutableLiveData screen = new MutableLiveData();

    /** Checkout events sent by the screens, oldest first. */
    public final java.util.List<Object> events = new java.util.ArrayList<>();

    public final void sendEvent(Object event) {
        events.add(event);
    }

    /** Amount in minor units already counted against the session's amount. */
    public int checkoutAmount;

    /**
     * Becomes true in initialize and is never cleared in this class.
     */
    private boolean initialized;

    public final boolean isInitialized() {
        return initialized;
    }

    public final void initialize() {
        // The flag is set before the load starts, so isInitialized reports true while loading is
        // still running or after it fails. A second call launches another load.
        initialized = true;
        loadPaymentMethods();
    }

    /** The method the chooser's pay button pays with; null until the chooser sets one. */
    private payment.PaymentMethod chosenMethod;

    public final payment.PaymentMethod getSelectedMethod() {
        return chosenMethod;
    }

    /**
     * This selection is separate from selectedMethod: setting one does not change the other.
     */
    public final void setSelectedMethod(payment.PaymentMethod method) {
        chosenMethod = method;
    }

    public final int getCheckoutAmount() {
        return checkoutAmount;
    }

    public PaymentViewModel(JsonApiClient navArgs, ApiClient apiClient, PaymentRepository paymentRepository, LayoutDocumentSource analyticsTracker, PaymentFlowUseCase resourceProvider, ConfigProvider configProvider, CheckoutNavigator navigator) {
        this.navArgs = navArgs;
        this.apiClient = apiClient;
        this.paymentRepository = paymentRepository;
        this.analyticsTracker = analyticsTracker;
        this.resourceProvider = resourceProvider;
        this.configProvider = configProvider;
        this.navigator = navigator;
        // Field initializers have already run at this point, so errorMessage is non-null when
        // aliased.
        this.errorMessages = this.errorMessage;
    }

    public final void loadPaymentMethods() {
        // The job runs in viewModelScope with no extra context and is scheduled at once, so
        // clearing the ViewModel cancels it.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPaymentMethodsJob(this, null));
    }

    /**
     * Does nothing while no method is selected. Warnings are republished only when refreshWarnings
     * is true, but field names are republished on every call.
     */
    public final void refreshMethods(String key, String value, boolean refreshWarnings) {
        PaymentRequestBase paymentRequestBase = this.selectedMethod;
        if (paymentRequestBase != null) {
            paymentRequestBase.putProperty(key, value);
            if (refreshWarnings) {
                // setValue must be called on the main thread and updates observers at once. The
                // postValue calls in selectMethod may come from any thread and are delivered
                // later.
                this.paymentMethods.setValue(paymentRequestBase.getWarnings());
            }
            this.disabledMethodIds.setValue(paymentRequestBase.getFieldNames());
        }
    }

    public final void selectMethod(PaymentRequestBase paymentRequestBase) {
        this.selectedMethod = paymentRequestBase;
        this.isLoading.postValue(Boolean.FALSE);
        this.loadingState.postValue(LoadingStatus.NONE);
        if (paymentRequestBase != null) {
            this.paymentMethods.postValue(paymentRequestBase.getWarnings());
        } else {
            // Clearing the selection publishes an empty warning list instead of null.
            this.paymentMethods.postValue(Collections.emptyList());
        }
    }

    public final void setErrorMessage(String message) {
        this.errorMessage.postValue(message);
    }

    /**
     * Builds the locale block from the API client's config. countryCode holds the CountryCode
     * object, currencyCode holds the config's currency, and localeCode holds the BCP 47 tag, such
     * as en-US for a US English locale.
     */
    public final JSONObject localeInfoJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        PaymentSettings settings = this.apiClient.config;
        CountryCode countryCode = settings.order.countryCode;
        String languageTag = settings.locale.toLanguageTag();
        String currencyCode = this.apiClient.config.getCurrencyCode();
        jSONObject.put("countryCode", countryCode);
        jSONObject.put("currencyCode", currencyCode);
        jSONObject.put("localeCode", languageTag);
        return jSONObject;
    }

    @Override
    public final Koin getKoin() {
        return jd.KoinContainer.getKoin();
    }
}
