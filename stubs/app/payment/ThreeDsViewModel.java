// Stand-in for a checkout-SDK internal (no source in the tree): the 3-D Secure screen's view model;
// transactionClosed is posted once the SDK transaction has been closed.
package app.payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ThreeDsViewModel extends ViewModel {
    public final MutableLiveData<Object> transactionClosed = new MutableLiveData<>();
}
