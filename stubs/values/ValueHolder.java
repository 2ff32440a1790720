// Stand-in for CameraX's value holder (CameraX is not served): a value a capture mapper unwraps.
package values;

public interface ValueHolder {
    Object getValue();
}
