package app.camera.gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * A single gesture observer. It handles events coming from the view and, once a gesture
 * is found, updates its gesture type and touch points.
 */
public abstract class GestureAction {

  /**
   * Empty marker. The shown actions cast it to CameraView.b_2 to obtain the Context for their
   * detectors.
   */
  public interface GestureHost {
  }

  public GestureType gestureType;
  public PointF[] points;
  public boolean enabled;

  public GestureAction(int pointerCount) {
    // One reusable point per pointer, starting at (0, 0). Subclasses overwrite the coordinates in
    // place.
    points = new PointF[pointerCount];
    for (int i = 0; i < pointerCount; i++) {
      points[i] = new PointF(0, 0);
    }
  }

  /**
   * Lets this gesture detector observe the passed events, if it's enabled.
   * @param event the motion event
   * @return whether a gesture has been found
   */
  public final boolean dispatchTouchEvent(MotionEvent event) {
    if (!this.enabled) {
      return false;
    }
    return processTouchEvent(event);
  }

  /**
   * May return values outside [min, max]; clampAndSnap bounds them.
   */
  public abstract float computeValue(float def, float min, float max);

  /**
   * Handles a touch event.
   * @param event the event
   * @return whether a gesture has been found
   */
  public abstract boolean processTouchEvent(MotionEvent event);

  /**
   * Clamps to [min, max], then snaps to def within 1/100 of the range. For example, with min 0,
   * max 10 and def 5, epsilon is 0.1, so 4.95 becomes 5.
   */
  public final float clampAndSnap(
    final float def,
    final float min,
    final float max
  ) {
    float value = computeValue(def, min, max);
    if (value < min) {
      value = min;
    }
    if (value > max) {
      value = max;
    }
    // Values close enough to the default snap to it.
    float epsilon = (max - min) / 50f / 2f;
    if (value >= def - epsilon && value <= def + epsilon) {
      value = def;
    }
    return value;
  }
}
