/*
 * Payment-method list entry whose button is configured by GooglePayParams. It reports UI type 2
 * and behaviour type 3, picks its logo from buttonStyle, and hands out one GooglePayButtonDelegate
 * created in the constructor from this item and the widget helper.
 */
package app.payment;

import com.xgo.wallet.R;

import api.ApiClient;
import errors.IllegalStateFallback;
import app.observers2.IntHashing;

public final class GooglePayButtonItem extends PaymentRequestBase {
    public final ApiClient apiClient;
    public final GooglePayParams googlePayParams;
    public final GooglePayButtonDelegate buttonDelegate;

    public GooglePayButtonItem(ApiClient apiClient, GooglePayParams googlePayParams, androidx.appcompat.widget.k_2 widgetHelper, ResourceProvider resourceProvider, PaymentMethodConfigDataResponse paymentMethodConfigDataResponse) {
        super(paymentMethodConfigDataResponse);
        this.apiClient = apiClient;
        this.googlePayParams = googlePayParams;
        this.buttonDelegate = new GooglePayButtonDelegate(this, widgetHelper);
    }

    @Override
    public int getUiType() {
        return 2;
    }

    @Override
    public LoadingState getLogo() {
        int buttonStyle = this.googlePayParams.buttonStyle;
        LoadingState logo;
        // buttonStyle goes through IntHashing.ordinal into the GooglePayStyleMapping.cases table.
        // A mapped value of 1 gives the black square logo, 2 gives the plain square logo, and
        // anything else throws IllegalStateFallback.
        switch (GooglePayStyleMapping.cases[IntHashing.ordinal(buttonStyle)]) {
            case 1:
                logo = new LoadingState(R.drawable.ic_logo_google_pay_black_square, null, 6);
                break;
            case 2:
                logo = new LoadingState(R.drawable.ic_logo_google_pay_square, null, 6);
                break;
            default:
                throw new IllegalStateFallback();
        }
        return logo;
    }

    @Override
    public int getBehaviourType() {
        return 3;
    }

    @Override
    public ButtonDelegate getFlowType() {
        // Returns the same delegate instance on every call, so any state it keeps lasts as long as
        // this item.
        return this.buttonDelegate;
    }
}
