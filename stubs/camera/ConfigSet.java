// Stand-in for CameraX's camera factory (CameraX is not served): the cameras it offers, one entry
// per camera id.
package camera;

import java.util.Set;

public interface ConfigSet {
    Set<String> getEntries();
}
