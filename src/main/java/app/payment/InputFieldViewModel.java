package app.payment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** An input field's view model: the text changes it is handed. */
public final class InputFieldViewModel extends ViewModel {
    public final MutableLiveData<String> textChanges = new MutableLiveData<>();
}
