// Stand-in for the payment SDK (io.primer:android, not served; shrunk name lp.CheckoutError): an error
// raised by the headless checkout.
package lp;

import io.primer.android.domain.error.models.PrimerError;

public class CheckoutError extends PrimerError {
    public CheckoutError() {
        super();
    }
}
