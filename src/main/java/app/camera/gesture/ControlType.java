package app.camera.gesture;

/**
 * The possible controls linked to a {@link GestureType}. Can be {@link #NONE},
 * {@link #AUTO_FOCUS}, {@link #TAKE_PICTURE}, {@link #TAKE_PICTURE_SNAPSHOT}, {@link #ZOOM},
 * {@link #EXPOSURE_CORRECTION}, {@link #FILTER_CONTROL_1} or {@link #FILTER_CONTROL_2}.
 */
public enum ControlType {

  /**
   * Represents an actionless gesture.
   */
  NONE(0, 1),

  AUTO_FOCUS(1, 1),

  TAKE_PICTURE(2, 1),

  TAKE_PICTURE_SNAPSHOT(3, 1),

  ZOOM(4, 2),

  EXPOSURE_CORRECTION(5, 2),

  FILTER_CONTROL_1(6, 2),

  FILTER_CONTROL_2(7, 2);

  /**
   * Matched by ControlSettings.findControl against attribute integers, so each value must stay
   * unique.
   */
  public int value;
  /**
   * Set to 1 for NONE through TAKE_PICTURE_SNAPSHOT and to 2 for the rest.
   */
  public int gestureCount;

  ControlType(int value, int gestureCount) {
    this.value = value;
    this.gestureCount = gestureCount;
  }
}
