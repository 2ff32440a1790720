package app.payment;

import androidx.lifecycle.ViewModel;

/** A checkout fragment's view model. */
public class FragmentViewModel extends ViewModel {
}
