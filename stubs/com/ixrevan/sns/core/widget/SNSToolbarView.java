// Stand-in for the KYC SDK's toolbar of its screens (the SDK is not served): a plain Toolbar.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class SNSToolbarView extends Toolbar {
    public SNSToolbarView(Context context) { super(context); }
    public SNSToolbarView(Context context, AttributeSet attrs) { super(context, attrs); }
}
