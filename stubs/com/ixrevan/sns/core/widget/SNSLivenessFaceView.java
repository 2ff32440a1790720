// Stand-in for the KYC SDK's face frame of the liveness screen (the SDK is not served): an oval
// frame the face must fill, with a progress ring around it and the detected face's rectangle.
package com.ixrevan.sns.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SNSLivenessFaceView extends View {

    /** Told when the frame's state changes (see app.sumsub.view.LivenessFaceStateCallback). */
    public interface StateListener {
    }

    public StateListener stateListener;

    /** The progress ring, 0 (empty) to 1 (full). */
    public float progress;

    private RectF faceRectangle;
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SNSLivenessFaceView(Context context) { this(context, null); }

    public SNSLivenessFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8f);
        progressPaint.setColor(Color.GREEN);
    }

    /** Sets the progress from a running float animator. */
    public static void updateFromAnimator(SNSLivenessFaceView view, ValueAnimator animator) {
        view.progress = (Float) animator.getAnimatedValue();
        view.invalidate();
    }

    /** The detected face's rectangle in view coordinates; null when no face is seen. */
    public void setFaceRectangle(RectF rectangle) {
        faceRectangle = rectangle;
        invalidate();
    }

    /** Whether the detected face lies inside the oval frame. */
    public boolean isFaceInFrame() {
        return faceRectangle != null && frame().contains(faceRectangle);
    }

    /** Empties the progress ring (a new attempt starts). */
    public void f() {
        progress = 0f;
        invalidate();
    }

    /** Half-fills the progress ring (the face is seen, the check goes on). */
    public void e() {
        progress = 0.5f;
        invalidate();
    }

    /** Shows the ring at three quarters (the captured frame is being checked). */
    public void d() {
        progress = 0.75f;
        invalidate();
    }

        /** Fills the progress ring (the check is done). */
    public void g() {
        progress = 1f;
        invalidate();
    }

    private RectF frame() {
        float w = getWidth();
        float h = getHeight();
        float fw = w * 0.7f;
        float fh = Math.min(h * 0.6f, fw * 1.3f);
        frame.set((w - fw) / 2f, (h - fh) / 2f, (w + fw) / 2f, (h + fh) / 2f);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF oval = frame();
        canvas.drawOval(oval, framePaint);
        canvas.drawArc(oval, -90f, 360f * progress, false, progressPaint);
    }
}
