// Stand-in for the KYC SDK's text view (the SDK is not served): a plain TextView.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SNSTextView extends TextView {
    public SNSTextView(Context context) { super(context); }
    public SNSTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
