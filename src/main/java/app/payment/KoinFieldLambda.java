/*
 * A two-argument function whose behaviour is picked by variant. Variant 0 acts as a Koin
 * definition: it returns the client field of the ApiClient held in value, without reading the
 * scope or the parameters. Any other variant takes a binding key and a string and stores the pair
 * in the host view model's map, if that map exists. It then tells the host to refresh and returns
 * Unit.
 */
package app.payment;

import java.util.Map;

import api.ApiClient;
import kotlin.Unit;
import bindings.BindingKey;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class KoinFieldLambda extends Lambda implements Function2 {
    public final int variant;
    public final Object value;

    public KoinFieldLambda(Object value, int variant) {
        super(2);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                return ((ApiClient) this.value).client;
            }
            default: {
                BindingKey bindingKey = (BindingKey) obj;
                String value = (String) obj2;
                BaseBindingFragment baseBindingFragment = (BindingHost) this.value;
                UnusedMarkerA unusedMarkerA = BindingHost.MARKER;
                Map map = (Map) baseBindingFragment.getViewModel().mapLiveData.d();
                // When the map is null the new value is dropped, but refresh below still runs.
                if (map != null) {
                    // put replaces any earlier string under the same key; the previous value is
                    // not used.
                    String prev = (String) map.put(bindingKey, value);
                }
                ((BindingHost) this.value).refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
