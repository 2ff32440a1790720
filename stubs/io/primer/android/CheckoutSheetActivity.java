// Stand-in for the payment SDK's checkout sheet activity (the SDK is not served): the activity that
// hosts the SDK's payment screens.
package io.primer.android;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.payment.BaseEvent;
import payment.CheckoutEvent;
import payment.ConfigLoadedCallback;
import payment.PaymentMethod;
import payment.PaymentResult;

public class CheckoutSheetActivity extends AppCompatActivity {
    /** How many checkout sheets have been created. */
    public static int z;

    /** Whether the first screen past initializing has been shown. */
    public boolean c;
    /** The sheet's dialog, when one is shown. */
    public DialogFragment h;

    private final Settings settings = new Settings();
    private final CheckoutViewModel viewModel = new CheckoutViewModel();
    private final ErrorReporter errorReporter = new ErrorReporter();
    private final Submitter submitter = new Submitter(viewModel);
    private final List<Object> events = new ArrayList<>();
    private PaymentResult result;
    private int closeReason = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z++;
    }

    /** Passes a checkout event on: it is kept in order with the other events. */
    public static void y(CheckoutSheetActivity activity, BaseEvent event) {
        activity.events.add(event);
    }

    public static void z(CheckoutSheetActivity activity, CheckoutEvent event) {
        activity.events.add(event);
    }

    public List<Object> getEvents() {
        return Collections.unmodifiableList(events);
    }

    /** Keeps the result the caller reports. */
    public void A(PaymentResult paymentResult) {
        this.result = paymentResult;
    }

    public PaymentResult getResult() {
        return result;
    }

    /** Closes the sheet, keeping why. */
    public void C(int reason) {
        this.closeReason = reason;
        finish();
    }

    public int getCloseReason() {
        return closeReason;
    }

    public ErrorReporter D() {
        return errorReporter;
    }

    public CheckoutViewModel E() {
        return viewModel;
    }

    public Submitter F() {
        return submitter;
    }

    public Settings w() {
        return settings;
    }

    /** Shows the fragment as the sheet's screen. */
    public void x(Fragment fragment, boolean replacing) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    public static final class Settings {
        public final UiConfig uiConfig = new UiConfig();
    }

    public static final class UiConfig {
        public boolean headless;
        public final UiOptions uiOptions = new UiOptions();
    }

    public static final class UiOptions {
        public boolean isInitScreenEnabled = true;
    }

    /** Holds the picked payment method and the configs loaded per type. */
    public static final class CheckoutViewModel {
        public final MutableLiveData<PaymentMethod> selectedPaymentMethod = new MutableLiveData<>();
        private final Map<String, config.PaymentMethodConfig> configs = new LinkedHashMap<>();

        public void loadConfig(config.PaymentMethodConfig config, boolean reload, ConfigLoadedCallback callback) {
            config.PaymentMethodConfig loaded = configs.get(config.getType());
            if (loaded == null || reload) {
                configs.put(config.getType(), config);
                loaded = config;
            }
            callback.onLoaded(loaded);
        }
    }

    /** Keeps the errors reported to the sheet with their flags, in order. */
    public static final class ErrorReporter {
        private final List<Throwable> errors = new ArrayList<>();

        public void report(Throwable error, int flags) {
            errors.add(error);
        }

        public List<Throwable> getErrors() {
            return Collections.unmodifiableList(errors);
        }

        /** Makes error the current one; null clears the reported errors. */
        public void postValue(Throwable error) {
            errors.clear();
            if (error != null) {
                errors.add(error);
            }
        }
    }

    /** Keeps each payment method submitted; it does not make a payment. */
    public static final class Submitter {
        private final CheckoutViewModel viewModel;
        private final List<PaymentMethod> submitted = new ArrayList<>();

        Submitter(CheckoutViewModel viewModel) {
            this.viewModel = viewModel;
        }

        public void submit() {
            PaymentMethod method = viewModel.selectedPaymentMethod.getValue();
            if (method != null) {
                submitted.add(method);
            }
        }

        public List<PaymentMethod> getSubmitted() {
            return Collections.unmodifiableList(submitted);
        }
    }
}
