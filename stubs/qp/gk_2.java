// Stand-in for the payment SDK's checkout view model (obfuscated name; the SDK is not served):
// A holds the checkout step the SDK's screens show.
package qp;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class gk_2 extends ViewModel {
    public final Step A = new Step();

    /** The current checkout step; l(step) sets it. */
    public static final class Step extends MutableLiveData<ew> {
        public void l(ew step) {
            setValue(step);
        }
    }
}
