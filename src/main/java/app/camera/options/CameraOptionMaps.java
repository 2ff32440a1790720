/*
 * Holds static lookup tables from camera control options to integers, filled once when the class
 * loads, plus a generic reverse lookup that maps an integer back to its option.
 */
package app.camera.options;

import java.util.HashMap;
import java.util.Map;

import controls.CameraControl;
import controls.Facing;
import controls.Hdr;
import controls.WhiteBalance;

public final class CameraOptionMaps {
    public static CameraOptionMaps instance;
    public static final HashMap facingValues = new HashMap<>();
    public static final HashMap whiteBalanceValues = new HashMap<>();
    public static final HashMap hdrValues = new HashMap<>();

    // Each option is mapped to its Camera2 integer value.
    static {
        facingValues.put(Facing.BACK, 1);
        facingValues.put(Facing.FRONT, 0);
        whiteBalanceValues.put(WhiteBalance.AUTO, 1);
        whiteBalanceValues.put(WhiteBalance.CLOUDY, 6);
        whiteBalanceValues.put(WhiteBalance.DAYLIGHT, 5);
        whiteBalanceValues.put(WhiteBalance.FLUORESCENT, 3);
        whiteBalanceValues.put(WhiteBalance.INCANDESCENT, 2);
        hdrValues.put(Hdr.OFF, 0);
        hdrValues.put(Hdr.ON, 18);
    }

    /**
     * Scans the keys one by one and returns the first key whose value equals t, or null if none
     * matches. For example, looking up 1 in facingValues gives Facing.BACK. A null t throws
     * NullPointerException.
     */
    public final <C extends CameraControl, T> C findKeyByValue(Map<C, T> map, T t) {
        for (C c : map.keySet()) {
            if (t.equals(map.get(c))) {
                return c;
            }
        }
        return null;
    }
}
