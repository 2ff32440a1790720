/*
 * Detects two-finger pinches by passing touch events to a ScaleGestureDetector whose listener
 * records that scaling happened and stores a signed scale delta. processTouchEvent resets the flag
 * on each ACTION_DOWN and forwards the event. Once scaling has been seen, it copies the first one
 * or two pointer positions into points. computeValue passes the stored delta, with the caller's
 * range and old value, to RangeMath.applyFactor.
 */
package app.camera.gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.otaliastudios.cameraview.CameraView;

import util.RangeMath;

/**
 * A {@link GestureAction} for the {@link GestureType#PINCH} type.
 */
@SuppressWarnings("WeakerAccess")
public final class PinchGestureAction extends GestureAction {
  public boolean scaleActive;
  public float scaleValue = 0;
  public ScaleGestureDetector scaleDetector;

  public PinchGestureAction(final GestureHost host) {
    super(2);
    this.gestureType = GestureType.PINCH;
    scaleDetector = new ScaleGestureDetector(((CameraView.b_2) host).g(),
      new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
          scaleActive = true;
          // Maps the per-event scale factor to a delta around zero: a factor of 1.05 gives 0.1,
          // and a factor of 0.9 gives -0.2.
          scaleValue = (detector.getScaleFactor() - 1) * 2;
          return true;
        }
      });
    // Quick scale (double-tap then drag with one finger) is off, so only real multi-pointer
    // pinches set scaleActive.
    scaleDetector.setQuickScaleEnabled(false);
  }

  @Override
  public final boolean processTouchEvent(final MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Each new gesture starts unflagged; without this, a pinch from an earlier gesture would
      // keep making every later event report true.
      scaleActive = false;
    }
    scaleDetector.onTouchEvent(event);
    if (!scaleActive) return false;
    points[0].x = event.getX(0);
    points[0].y = event.getY(0);
    // The second pointer may already be lifted, so index 1 is read only when it exists; otherwise
    // points[1] keeps its last value.
    if (event.getPointerCount() > 1) {
      points[1].x = event.getX(1);
      points[1].y = event.getY(1);
    }
    return true;
  }

  @Override
  public final float computeValue(float oldValue, float minValue, float maxValue) {
    return RangeMath.applyFactor(maxValue, minValue, scaleValue, oldValue);
  }
}
