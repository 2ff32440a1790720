// Stand-in for the KYC SDK's flag image (the SDK is not served): a plain ImageView showing a country flag.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SNSFlagView extends ImageView {
    public SNSFlagView(Context context) { super(context); }
    public SNSFlagView(Context context, AttributeSet attrs) { super(context, attrs); }
}
