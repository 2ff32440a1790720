package app.payment;

import java.util.Collections;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.koin.core.Koin;

import client.ApiClient;
import country.CountryCode;
import settings.PaymentSettings;

/**
 * State for the payment screen, exposed as LiveData. Field edits go only to selectedMethod, which
 * is null until selectMethod is called.
 */
public final class PaymentViewModel extends ViewModel implements KoinAware {

    public final JsonApiClient navArgs;

    public final ApiClient apiClient;

    public final PaymentRepository paymentRepository;

    public final LayoutDocumentSource analyticsTracker;

    public final PaymentFlowUseCase resourceProvider;

    public final ConfigProvider configProvider;

    public final CheckoutNavigator navigator;

    public final MutableLiveData isLoading = new MutableLiveData(Boolean.FALSE);

    public final MutableLiveData loadError = new MutableLiveData();

    public final MutableLiveData isProcessing = new MutableLiveData();

    public final MutableLiveData loadingState = new MutableLiveData(LoadingStatus.NONE);

    public final MutableLiveData navigationEvent = new MutableLiveData();

    public final MutableLiveData pendingAction = new MutableLiveData();

    public final MutableLiveData paymentMethods = new MutableLiveData(Collections.emptyList());

    public final MutableLiveData disabledMethodIds = new MutableLiveData(Collections.emptySet());

    public final MutableLiveData errorMessage = new MutableLiveData();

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
     * This is the same LiveData instance as finishedEvent, so observers of either name see the
     * same values.
     */
    public final MutableLiveData finishedEvents = finishedEvent;

    public PaymentRequestBase selectedMethod;

    public PaymentViewModel(JsonApiClient navArgs, ApiClient apiClient, PaymentRepository paymentRepository, LayoutDocumentSource analyticsTracker, PaymentFlowUseCase resourceProvider, ConfigProvider configProvider, CheckoutNavigator navigator) {
        this.navArgs = navArgs;
        this.apiClient = apiClient;
        this.paymentRepository = paymentRepository;
        this.analyticsTracker = analyticsTracker;
        this.resourceProvider = resourceProvider;
        this.configProvider = configProvider;
        this.navigator = navigator;
        // errorMessages is an alias of errorMessage, so a value set through setErrorMessage
        // reaches observers of both.
        this.errorMessages = this.errorMessage;
    }

    /**
     * The job runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
     */
    public final void loadPaymentMethods() {
        vq.h_2.e(ViewModelKt.getViewModelScope(this), null, 0, new LoadPaymentMethodsJob(this, null), 3);
    }

    /**
     * Does nothing while no method is selected. Warnings are republished only when z is true, but
     * field names are republished on every call.
     */
    public final void refreshMethods(String str, String str2, boolean z) {
        PaymentRequestBase paymentRequestBase = this.selectedMethod;
        if (paymentRequestBase != null) {
            paymentRequestBase.putProperty(str, str2);
            if (z) {
                this.paymentMethods.l(paymentRequestBase.getWarnings());
            }
            this.disabledMethodIds.l(paymentRequestBase.getFieldNames());
        }
    }

    /**
     * Every selection resets both loading flags. A null selection publishes an empty list, so
     * paymentMethods never holds null from here.
     */
    public final void selectMethod(PaymentRequestBase paymentRequestBase) {
        this.selectedMethod = paymentRequestBase;
        this.isLoading.j(Boolean.FALSE);
        this.loadingState.j(LoadingStatus.NONE);
        if (paymentRequestBase != null) {
            this.paymentMethods.j(paymentRequestBase.getWarnings());
        } else {
            this.paymentMethods.j(Collections.emptyList());
        }
    }

    public final void setErrorMessage(String str) {
        this.errorMessage.j(str);
    }

    /**
     * Builds {countryCode, currencyCode, localeCode}. The locale is written as a BCP 47 tag, for
     * example "en-US". A failing put throws JSONException to the caller.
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
        return jd.b_2.a();
    }
}
