package app.payment;

import androidx.lifecycle.MutableLiveData;

/** Holds the checkout's current step for the screens that observe it. */
public class PaymentStateHolder {
    public final MutableLiveData<IndexState> state = new MutableLiveData<>();

    public PaymentStateHolder() {
    }

    public PaymentStateHolder(SessionRepository sessionRepository) {
    }
}
