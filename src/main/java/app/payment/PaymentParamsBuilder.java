/*
 * Gathers a payment request's parameters in a map next to the method configuration and currency
 * settings they are built for. Callers fill the map through put and read params, config and
 * settings directly.
 */
package app.payment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the parameters of a payment request for one payment method configuration and the
 * checkout's settings.
 */
public final class PaymentParamsBuilder {
    public final PaymentMethodConfigDataResponse config;
    public final Settings settings;
    /**
     * LinkedHashMap keeps keys in the order put first added them. A repeated key replaces its
     * value but keeps its first position.
     */
    public final Map<String, Object> params = new LinkedHashMap<>();

    public PaymentParamsBuilder(PaymentMethodConfigDataResponse config, Settings settings) {
        this.config = config;
        this.settings = settings;
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    public static final class Settings {
        public final Currency currency;

        public Settings(Currency currency) {
            this.currency = currency;
        }
    }

    public static final class Currency {
        public final String code;

        public Currency(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
