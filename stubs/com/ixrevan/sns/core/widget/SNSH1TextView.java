// Stand-in for the KYC SDK's headline text view (the SDK is not served): a plain TextView.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SNSH1TextView extends TextView {
    public SNSH1TextView(Context context) { super(context); }
    public SNSH1TextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
