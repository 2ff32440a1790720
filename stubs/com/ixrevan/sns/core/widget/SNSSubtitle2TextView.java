// Stand-in for the KYC SDK's subtitle text view (the SDK is not served): a plain TextView.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SNSSubtitle2TextView extends TextView {
    public SNSSubtitle2TextView(Context context) { super(context); }
    public SNSSubtitle2TextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
