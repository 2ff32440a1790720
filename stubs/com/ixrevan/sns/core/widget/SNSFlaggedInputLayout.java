// Stand-in for the KYC SDK's input layout with a country flag (the SDK is not served): a Material
// TextInputLayout that holds a flag view and the padding kept between the flag and the text, and
// the formatted number and country code last entered.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.textfield.TextInputLayout;

public class SNSFlaggedInputLayout extends TextInputLayout {
    public final SNSFlagView flagView;
    public int flagPadding;
    /** The number last entered, as formatted for its country, and that country's code. */
    public final androidx.lifecycle.MutableLiveData<String> lastFormattedPhoneNumber = new androidx.lifecycle.MutableLiveData<>();
    public String lastCountryCode;

    public SNSFlaggedInputLayout(Context context) { this(context, null); }

    public SNSFlaggedInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        flagView = new SNSFlagView(context);
        flagPadding = (int) (8 * context.getResources().getDisplayMetrics().density);
    }
}
