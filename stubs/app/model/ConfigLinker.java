// Stand-in for Firebase's encoder field descriptor step (Firebase is not served): keeps a field's
// node in its property map and starts the next field.
package app.model;

import config.ConfigBuilder;
import java.util.Map;

public final class ConfigLinker {
    public static ConfigBuilder link(ConfigNode node, Map map, ConfigNode property, Map properties) {
        ConfigFinalizer.finish(node, map, property, properties);
        return new ConfigBuilder();
    }
}
