/*
 * Recognises single taps and long presses through a GestureDetector whose callbacks set
 * tapDetected and record in gestureType whether TAP or LONG_TAP matched. processTouchEvent clears
 * the flag on ACTION_DOWN and forwards the event. On a match it stores the event's position as the
 * single touch point. computeValue always returns 0, so this action yields no range value.
 */
package app.camera.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.otaliastudios.cameraview.CameraView;

/**
 * A {@link GestureAction} for the {@link GestureType#TAP},
 * and {@link GestureType#LONG_TAP} type.
 */
@SuppressWarnings("WeakerAccess")
public final class TapGestureAction extends GestureAction {
  public boolean tapDetected;
  public GestureDetector gestureDetector;

  public TapGestureAction(final GestureHost host) {
    super(1);
    gestureDetector = new GestureDetector(((CameraView.b_2) host).g(), new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        tapDetected = true;
        gestureType = GestureType.TAP;
        return true;
      }

      @Override
      public void onLongPress(MotionEvent event) {
        tapDetected = true;
        gestureType = GestureType.LONG_TAP;
      }
    });
    // Long presses must be enabled, or onLongPress never fires and LONG_TAP is never reported.
    gestureDetector.setIsLongpressEnabled(true);
  }

  @Override
  public final boolean processTouchEvent(final MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Resetting on ACTION_DOWN keeps a tap from the previous gesture from reporting again.
      tapDetected = false;
    }
    gestureDetector.onTouchEvent(event);
    if (!tapDetected) return false;
    points[0].x = event.getX();
    points[0].y = event.getY();
    return true;
  }

  @Override
  public final float computeValue(float oldValue, float minValue, float maxValue) {
    return 0F;
  }
}
