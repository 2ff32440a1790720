// Stand-in for the strings-over-the-air SDK's text repository (the type of the app's shrunk zk.f_2.d).
// No remote store here: once the SDK is set up, the store answers from the app's own string resources.
package cms;

import android.content.Context;

import com.phrase.android.sdk.Phrase;

public final class CmsProvider {
    private volatile CmsStore store;

    /** Null until the SDK is set up (Phrase.setup), as no store exists before then. */
    public CmsStore getStore() {
        Context context = Phrase.getContext();
        if (context == null) {
            return null;
        }
        CmsStore current = store;
        if (current == null) {
            synchronized (this) {
                if (store == null) {
                    store = new CmsStore(context.getResources());
                }
                current = store;
            }
        }
        return current;
    }
}
