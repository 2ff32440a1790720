// Stand-in for the strings-over-the-air SDK's store of texts, keyed by resource entry name.
// It holds the app's own strings: it reads them from a plain Resources over the app's assets (not from a
// wrapper that asks this store), so the texts shown stay those of res/values.
package cms;

import android.content.res.Resources;
import android.text.Spanned;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class CmsStore {
    private final Resources resources;
    private final String packageName;

    public CmsStore(Resources appResources) {
        this.resources = new Resources(appResources.getAssets(), appResources.getDisplayMetrics(), appResources.getConfiguration());
        this.packageName = appResources.getResourcePackageName(com.xgo.wallet.R.string.app_name);
    }

    public Locale getLocale() {
        return resources.getConfiguration().getLocales().get(0);
    }

    /** The string of that entry name; null when there is none, or when it is styled (kept by the resources). */
    public String getString(String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        CharSequence text = resources.getText(id);
        return text instanceof Spanned ? null : text.toString();
    }

    public List<String> getStringList(String name) {
        int id = resources.getIdentifier(name, "array", packageName);
        if (id == 0) {
            return null;
        }
        return Arrays.asList(resources.getStringArray(id));
    }

    /** This store holds no plurals: null, so the resources' own plurals answer. */
    public String getPluralString(String name, String pluralKey) {
        return null;
    }
}
