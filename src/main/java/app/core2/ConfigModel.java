/*
 * A config model that starts empty or as a copy of source data.
 */
package app.core2;

public final class ConfigModel extends b4.CopyableBase {
    public ConfigModel() {
    }

    public ConfigModel(l3.SourceData another) {
        copyFrom(another);
    }
}
