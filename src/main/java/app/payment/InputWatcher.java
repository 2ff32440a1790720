/*
 * TextWatcher for a FormFragment that reacts only once text has changed. It calls H on the
 * binding's e, then the fragment's onInputChanged, in that order. The before and during callbacks
 * do nothing.
 */
package app.payment;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputWatcher implements TextWatcher {
    public final FormFragment fragment;

    public InputWatcher(FormFragment fragment) {
        this.fragment = fragment;
    }

    public final void afterTextChanged(Editable s) {
        FormFragment fragment = this.fragment;
        FormFragmentCompanion companion = FormFragment.companion;
        fragment.binding().e.H();
        this.fragment.onInputChanged();
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
