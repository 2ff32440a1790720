package app.payment;

import androidx.lifecycle.ViewModel;

/** A checkout screen's view model over its state source. */
public class StateViewModel extends ViewModel {
    public final StateSource stateSource;

    public StateViewModel(StateSource stateSource) {
        this.stateSource = stateSource;
    }
}
