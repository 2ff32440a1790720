// Stand-in for the card-checkout SDK's class (the SDK is not served): the views of its card form.
package app.payment;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class CardFormBinding {
    public final View root;
    public final TextInputLayout cardNumberLayout;

    public CardFormBinding(View root, TextInputLayout cardNumberLayout) {
        this.root = root;
        this.cardNumberLayout = cardNumberLayout;
    }
}
