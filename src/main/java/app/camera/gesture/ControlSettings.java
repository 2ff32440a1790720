package app.camera.gesture;

import android.content.res.TypedArray;

/**
 * Handles attrs for gesture-linked controls.
 */
@SuppressWarnings("WeakerAccess")
public final class ControlSettings {

  public int pinchControl;
  public int tapControl;
  public int longTapControl;
  public int scrollControl;
  public int scaleControl;

  public ControlSettings(final TypedArray array) {
    // Indexes are positions in the styleable array. The default 0 resolves to ControlType.NONE
    // through findControl.
    this.pinchControl = array.getInteger(20, 0);
    this.tapControl = array.getInteger(16, 0);
    this.longTapControl = array.getInteger(17, 0);
    this.scrollControl = array.getInteger(18, 0);
    this.scaleControl = array.getInteger(19, 0);
  }

  /**
   * Returns the {@link ControlType} with the given value, or null if there is none.
   * @param value the int value
   * @return the control type
   */
  public final ControlType findControl(int value) {
    // The first match wins, and any value outside 0..7 yields null, so callers must handle null.
    for (ControlType controlType : ControlType.values()) {
      if (controlType.value == value) {
        return controlType;
      }
    }
    return null;
  }
}
