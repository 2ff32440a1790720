// Stand-in for the payment SDK (io.primer:android, not served): the headless checkout the card form drives.
// start() offers the card method for any non-blank client token, submit() checks the card fields, asks the
// listener to decide on the payment and then sends the card to the payments URL the client token names; the
// listener hears the outcome that server computed (made or declined). A payment the server holds for the issuer's
// challenge opens the SDK's 3-D Secure web screen on the issuer's page; once it closes, the server's status decides.
// It never reports a payment by itself.
package io.primer.android.components;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.primer.android.completion.PrimerPaymentCreationDecisionHandler;
import io.primer.android.components.domain.core.models.PrimerHeadlessUniversalCheckoutPaymentMethod;
import io.primer.android.components.domain.core.models.PrimerInputElementType;
import io.primer.android.components.ui.widgets.elements.PrimerInputElement;
import io.primer.android.data.settings.PrimerSettings;
import io.primer.android.domain.PrimerCheckoutData;
import io.primer.android.domain.error.models.PrimerError;

public final class PrimerHeadlessUniversalCheckout {
    public static final String PAYMENT_CARD = "PAYMENT_CARD";

    private static final PrimerHeadlessUniversalCheckout CURRENT = new PrimerHeadlessUniversalCheckout();

    private PrimerHeadlessUniversalCheckoutListener listener;
    private String clientToken;
    private PrimerSettings settings;
    private List<PrimerInputElement> inputElements = Collections.emptyList();
    private boolean paymentPending;
    private Context context;

    private PrimerHeadlessUniversalCheckout() {
    }

    public static PrimerHeadlessUniversalCheckout getCurrent() {
        return CURRENT;
    }

    public void start(Context context, String clientToken, PrimerSettings settings, PrimerHeadlessUniversalCheckoutListener listener) {
        this.listener = listener;
        this.settings = settings;
        this.paymentPending = false;
        this.context = context.getApplicationContext();
        // Any non-blank token starts the session and offers only the card method here, while the
        // SDK fetches the session's configuration from its backend and lists the methods that
        // configuration enables.
        if (clientToken == null || clientToken.trim().isEmpty()) {
            this.clientToken = null;
            listener.onFailed(new PrimerError("invalid-client-token", "The client token is missing."));
            return;
        }
        this.clientToken = clientToken;
        List<PrimerHeadlessUniversalCheckoutPaymentMethod> methods = new ArrayList<>();
        methods.add(new PrimerHeadlessUniversalCheckoutPaymentMethod(PAYMENT_CARD));
        listener.onAvailablePaymentMethodsLoaded(methods);
    }

    /**
     * The card method always needs these four fields here, cardholder name included, while in the
     * SDK the list follows the session's configuration.
     */
    public List<PrimerInputElementType> listRequiredInputElementTypes(String paymentMethodType) {
        if (!PAYMENT_CARD.equals(paymentMethodType)) {
            return Collections.emptyList();
        }
        List<PrimerInputElementType> types = new ArrayList<>();
        types.add(PrimerInputElementType.CARD_NUMBER);
        types.add(PrimerInputElementType.EXPIRY_DATE);
        types.add(PrimerInputElementType.CVV);
        types.add(PrimerInputElementType.CARDHOLDER_NAME);
        return types;
    }

    public void setInputElements(List<? extends PrimerInputElement> elements) {
        this.inputElements = new ArrayList<>(elements);
    }

    /** Checks the card fields, then asks the listener whether to create the payment. */
    public void submit() {
        PrimerHeadlessUniversalCheckoutListener current = listener;
        if (current == null || clientToken == null) {
            if (current != null) {
                current.onFailed(new PrimerError("session-not-started", "The checkout session has not started."));
            }
            return;
        }
        if (inputElements.isEmpty()) {
            current.onFailed(new PrimerError("invalid-card-data", "No card fields were set."));
            return;
        }
        for (PrimerInputElement element : inputElements) {
            if (!element.isValid()) {
                current.onFailed(new PrimerError("invalid-card-data", "The " + element.getType() + " field is not valid."));
                return;
            }
        }
        current.onTokenizationStarted(PAYMENT_CARD);
        current.onBeforePaymentCreated(new PrimerPaymentCreationDecisionHandler() {
            @Override
            public void continuePaymentCreation() {
                paymentPending = true;
                pay(current, clientToken, new ArrayList<>(inputElements));
            }

            @Override
            public void abortPaymentCreation(String errorMessage) {
                paymentPending = false;
                current.onFailed(new PrimerError("payment-aborted", errorMessage));
            }
        });
    }

    public boolean isPaymentPending() {
        return paymentPending;
    }

    /** Sends the card to the session's payments URL off the main thread; the listener hears the server's answer on it. */
    private void pay(PrimerHeadlessUniversalCheckoutListener current, String token, List<PrimerInputElement> elements) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PrimerCheckoutData made = null;
            PrimerError error;
            try {
                // The stub reads the whole token as base64url JSON naming a paymentsUrl and posts
                // the raw card fields there, whereas the SDK first tokenizes the card through its
                // own backend; a token that fails to decode or lacks paymentsUrl ends in the catch
                // below as connectivity-error.
                JSONObject session = new JSONObject(new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8));
                JSONObject body = new JSONObject().put("client_token", token);
                for (PrimerInputElement element : elements) {
                    String text = element instanceof TextView ? String.valueOf(((TextView) element).getText()) : "";
                    body.put(element.getType() == PrimerInputElementType.CARD_NUMBER ? "number" : element.getType().name().toLowerCase(java.util.Locale.ROOT), text);
                }
                body.put("expiry", body.optString("expiry_date"));
                HttpURLConnection connection = (HttpURLConnection) new URL(session.getString("paymentsUrl")).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    if (status < 400 && "SETTLED".equals(answer.optString("status"))) {
                        made = new PrimerCheckoutData(answer.getString("id"));
                        error = null;
                    } else if (status < 400 && "PENDING".equals(answer.optString("status")) && answer.has("challenge_url")) {
                        // The issuer asks the cardholder first (3-D Secure): the outcome comes once its page is answered.
                        main.post(() -> challenge(current, answer));
                        return;
                    } else {
                        error = new PrimerError("payment-failed", answer.toString());
                    }
                }
            } catch (Exception e) {
                error = new PrimerError("connectivity-error", String.valueOf(e));
            }
            deliver(main, current, made, error);
        }).start();
    }

    /** Shows the issuer's challenge page in the SDK's 3-D Secure web screen; once that screen is closed, the payment's status decides. */
    private void challenge(PrimerHeadlessUniversalCheckoutListener current, JSONObject answer) {
        Application app = (Application) context;
        String screen = "io.primer.android.ui.payment.processor3ds.Processor3dsWebViewActivity";
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityDestroyed(Activity activity) {
                if (!activity.getClass().getName().equals(screen) || !activity.isFinishing()) return;
                app.unregisterActivityLifecycleCallbacks(this);
                outcome(current, answer.optString("status_url"));
            }
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
        });
        context.startActivity(new Intent().setClassName(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("URL_KEY", answer.optString("challenge_url")).putExtra("STATUS_URL_KEY", answer.optString("status_url"))
                .putExtra("PAYMENT_METHOD_TYPE", PAYMENT_CARD));
    }

    /** Asks the payment's status URL; the listener hears made only when the server says settled. */
    private void outcome(PrimerHeadlessUniversalCheckoutListener current, String statusUrl) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            PrimerCheckoutData made = null;
            PrimerError error = null;
            try (InputStream in = new URL(statusUrl).openStream()) {
                JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if ("SETTLED".equals(answer.optString("status"))) {
                    made = new PrimerCheckoutData(answer.getString("id"));
                } else {
                    error = new PrimerError("payment-failed", answer.toString());
                }
            } catch (Exception e) {
                error = new PrimerError("connectivity-error", String.valueOf(e));
            }
            deliver(main, current, made, error);
        }).start();
    }

    /** Hands the listener the payment made, or else the error, on the main thread. */
    private void deliver(Handler main, PrimerHeadlessUniversalCheckoutListener current, PrimerCheckoutData result, PrimerError failure) {
        main.post(() -> {
            paymentPending = false;
            if (result != null) {
                current.onCheckoutCompleted(result);
            } else {
                current.onFailed(failure);
            }
        });
    }

    public void cleanup() {
        listener = null;
        clientToken = null;
        settings = null;
        inputElements = Collections.emptyList();
        paymentPending = false;
    }
}
