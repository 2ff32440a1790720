// Stand-in for Firebase's encoder field-tag builder (Firebase is not served): holds a protobuf tag
// and builds the field's node.
package config;

import app.model.ConfigNode;

public final class ConfigBuilder {
    public int tag;

    public ConfigNode build() {
        return new ConfigNode(tag);
    }
}
