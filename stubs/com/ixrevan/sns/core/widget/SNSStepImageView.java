// Stand-in for the KYC SDK's step image (the SDK is not served): an image that shows a step's
// state (approved, pending, rejected) by its tint.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.sumsub.view.StepState;

public class SNSStepImageView extends AppCompatImageView {
    private StepState state = StepState.INIT;

    public SNSStepImageView(Context context) { super(context); }
    public SNSStepImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Shows [state]: green approved, amber pending, red rejected, untinted otherwise. */
    public void stepState(StepState state) {
        this.state = state;
        int color;
        switch (state) {
            case APPROVED: color = Color.rgb(0x2e, 0x7d, 0x32); break;
            case PENDING: color = Color.rgb(0xf9, 0xa8, 0x25); break;
            case REJECTED: color = Color.rgb(0xc6, 0x28, 0x28); break;
            default: setImageTintList(null); return;
        }
        setImageTintList(ColorStateList.valueOf(color));
    }

    public StepState getStepState() {
        return state;
    }
}
