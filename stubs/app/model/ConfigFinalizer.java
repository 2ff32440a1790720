// Stand-in for Firebase's encoder field descriptor step (Firebase is not served): keeps the last
// field's node in its property map.
package app.model;

import java.util.Map;

public final class ConfigFinalizer {
    public static void finish(ConfigNode node, Map map, ConfigNode property, Map properties) {
        properties.put(ConfigNode.class, property);
    }
}
