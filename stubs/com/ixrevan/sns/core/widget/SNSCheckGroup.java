// Stand-in for the KYC SDK's check group (the SDK is not served): a vertical LinearLayout holding the choices.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SNSCheckGroup extends LinearLayout {
    public SNSCheckGroup(Context context) { this(context, null); }
    public SNSCheckGroup(Context context, AttributeSet attrs) { super(context, attrs); setOrientation(VERTICAL); }
}
