// Stand-in for the card-checkout SDK's class (the SDK is not served): one input field of the card
// form, a Material TextInputLayout.
package io.primer.android.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputWidget extends TextInputLayout {
    public TextInputWidget(Context context) {
        super(context);
    }

    public TextInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
