package app.camera.gesture;

/**
 * A type for observed gestures. Can be {@link #PINCH}, {@link #TAP}, {@link #LONG_TAP},
 * {@link #SCROLL_HORIZONTAL} or {@link #SCROLL_VERTICAL}.
 */
public enum GestureType {

  /**
   * A pinch gesture.
   */
  PINCH(2),

  /**
   * A tap gesture.
   */
  TAP(1),

  /**
   * A long tap gesture.
   */
  LONG_TAP(1),

  /**
   * A horizontal scroll gesture.
   */
  SCROLL_HORIZONTAL(2),

  /**
   * A vertical scroll gesture.
   */
  SCROLL_VERTICAL(2);

  /**
   * Pointers involved: one for taps, two for pinch and both scrolls.
   */
  public int pointerCount;

  GestureType(int pointerCount) {
    this.pointerCount = pointerCount;
  }
}
