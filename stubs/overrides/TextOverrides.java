// Stand-in for the strings-over-the-air SDK's holder of the text repository (the app's shrunk zk.f_2.d).
// The repository answers from the app's own string resources once the SDK is set up.
package overrides;

import cms.CmsProvider;

public final class TextOverrides {
    private TextOverrides() {
    }

    public static final CmsProvider repository = new CmsProvider();
}
