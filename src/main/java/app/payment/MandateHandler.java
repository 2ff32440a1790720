package app.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The direct-debit mandate screen: once the customer has signed the mandate, its id goes with the
 * selected payment method to the checkout (ScreenStateHandler, kind 2).
 */
public class MandateHandler extends Fragment {
    /** How many mandate screens were made. */
    public static int counter;

    /** The checkout of the hosting activity. */
    public final ViewModelLazy checkoutViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(CheckoutViewModel.class),
            () -> requireActivity().getViewModelStore(), new ViewModelFactoryProducer(this, 3));

    private final PaymentSession paymentSession = new PaymentSession(this);

    public MandateHandler() {
        counter++;
    }

    public final PaymentSession getPaymentSession() {
        return paymentSession;
    }

    /** The payment being prepared on this screen: its method, the method's extra values, then the submit. */
    public static final class PaymentSession {
        private final MandateHandler screen;
        private final Map<String, String> parameters = new LinkedHashMap<>();
        private PaymentRequestBase paymentMethod;

        PaymentSession(MandateHandler screen) {
            this.screen = screen;
        }

        public void setPaymentMethod(PaymentRequestBase paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        /** Sets the value [name]; an existing value is replaced only when [overwrite] is true. */
        public void putParameter(String name, String value, boolean overwrite) {
            if (overwrite || !parameters.containsKey(name)) {
                parameters.put(name, value);
            }
        }

        /** Writes the values into the method and sends it to the checkout; nothing without a method. */
        public void submit() {
            if (paymentMethod == null) {
                return;
            }
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                paymentMethod.putProperty(entry.getKey(), entry.getValue());
            }
            ((CheckoutViewModel) screen.checkoutViewModel.getValue()).events.tryEmit(paymentMethod);
        }
    }
}
