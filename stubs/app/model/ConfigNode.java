// Stand-in for Firebase's encoder field node (Firebase is not served): a field's protobuf tag.
package app.model;

public final class ConfigNode {
    public final int tag;

    public ConfigNode(int tag) {
        this.tag = tag;
    }
}
