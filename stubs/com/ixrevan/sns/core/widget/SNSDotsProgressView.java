// Stand-in for the KYC SDK's dots progress (the SDK is not served): a row of dots, the first
// `progress` of them filled, showing how far the reading of a document's chip has come.
package com.ixrevan.sns.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SNSDotsProgressView extends View {
    private int dots = 5;
    private int progress;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SNSDotsProgressView(Context context) { this(context, null); }

    public SNSDotsProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.LTGRAY);
        filledPaint.setColor(Color.DKGRAY);
    }

    public int getProgress() { return progress; }

    /** Fills the first [progress] dots (0 to the dot count). */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, dots));
        invalidate();
    }

    public void setDots(int dots) {
        this.dots = Math.max(1, dots);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = getWidth() / (float) dots;
        float radius = Math.min(step, getHeight()) / 4f;
        for (int i = 0; i < dots; i++) {
            canvas.drawCircle(step * i + step / 2f, getHeight() / 2f, radius, i < progress ? filledPaint : emptyPaint);
        }
    }
}
