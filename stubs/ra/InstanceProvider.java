// Stand-in for a type of a shrunk SDK package with no source in the tree: a supplier whose create()
// makes a new instance on each call. Only the member the app implements.
package ra;

public interface InstanceProvider {
    Object create();
}
