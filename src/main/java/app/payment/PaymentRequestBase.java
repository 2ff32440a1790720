/*
 * Base for a payment method's request. It keeps the method's config and resources and builds a
 * JSON body through the put helpers. The body comes from a kotlin.Lazy made by JsonDataFactory, so
 * every getData call returns the same object and each put mutates it in place. Subclasses supply
 * the method type, flow type and payment type, and may override extras, client, settings, warnings
 * and field names.
 */
package app.payment;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PaymentRequestBase {

    public final PaymentMethodConfigDataResponse config;

    public final kotlin.Lazy lazyData = kotlin.LazyKt.lazy(
            JsonDataFactory.INSTANCE
    );

    public final List settings = Collections.singletonList(new ActionHolder(EmptyFactoryProvider.INSTANCE, false));

    public JSONObject getJsonData() {

        return getData();

    }

    public final JSONObject getData() {
        return (JSONObject) this.lazyData.getValue();
    }

    public List getSettings() {

        return settings;

    }

    /**
     * Merges userAgent into sessionInfo.browserInfo, creating either level when missing and
     * keeping existing keys. Because optJSONObject gives null for non-object values, such a value
     * is replaced. Example: {} becomes {"sessionInfo":{"browserInfo":{"userAgent":ua}}}.
     */
    public final void setUserAgent(String userAgent) throws JSONException {
        JSONObject data = getData();

        JSONObject jsonobject = getData().optJSONObject("sessionInfo");

        if (jsonobject == null)
            jsonobject = new JSONObject();

        JSONObject browserInfo = jsonobject.optJSONObject("browserInfo");

        // JSONObject.put returns the object it was called on, so jsonobject1 is jsonobject.
        // Putting it back under sessionInfo matters only when it was just created.
        JSONObject jsonobject1 = jsonobject.put("browserInfo",
                ((browserInfo != null) ? browserInfo

                        : new JSONObject()
                )
                .put("userAgent", userAgent));

        data.put("sessionInfo", jsonobject1);
    }


    public final void putValue(zo.JsonKey key, String value) {
        try {
            JSONObject data = getData();
            data.put(key.value, value);
        } catch (JSONException e) {
            // sneakyThrow rethrows the JSONException unchanged. The throw keyword is there only
            // because the call never returns normally.
            throw sneakyThrow(e);
        }
    }


    public final void putProperty(String key, String value) {
        try {
            JSONObject data = getData();
            data.put(key, value);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }


    public final void putSessionProperty(String group, String key, String value) {
        try {
            JSONObject data = getData();

            JSONObject jsonobject = getData().optJSONObject("sessionInfo");

            if (jsonobject == null)
                jsonobject = new JSONObject();

            JSONObject jsonobject1 = jsonobject.put(key, value);

            data.put("sessionInfo", jsonobject1);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }


    public final void putObject(String key, JSONObject jsonobject) throws JSONException {
        JSONObject data = getData();
        data.put(key, jsonobject);
    }

    public LoadingState getExtras() {
        return null;
    }

    /** The method's logo for light and dark mode (both the extras' image), 0 when it has none. */
    public PaymentIcons getIcons() {
        LoadingState extras = getExtras();
        int res = extras != null ? extras.imageResIs : 0;
        return new PaymentIcons(res, res);
    }

    public abstract int getMethodType();


    public abstract PaymentFlowType getFlowType();

    public List getSupportedFlows() {
        return supportedFlows;
    }

    public final List supportedFlows = kotlin.collections.CollectionsKt.listOf(
            new IntegrationType[]{IntegrationType.HEADLESS, IntegrationType.DROP_IN});

    public mp.PaymentClientHandler getClient() {
        return null;
    }

    public final PaymentResources resources;

    public PaymentRequestBase(PaymentMethodConfigDataResponse config) {

        this.config = config;

        // config.type is read during construction, so a null config fails with
        // NullPointerException before any subclass constructor body runs.
        resources = fp.ResourceRegistry.DEFAULT.forType(config.type).resources;

    }

    public List getWarnings() {

        return Collections.emptyList();

    }

    public abstract int getPaymentType();

    public Set getFieldNames() {

        return new HashSet<>();

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates
        // unwrapped.
        throw (T) thrown;
    }

}
