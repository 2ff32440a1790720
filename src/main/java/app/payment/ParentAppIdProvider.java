/*
 * Reads the parentApplicationId entry from the app's manifest meta-data. Construction does not
 * query the PackageManager; the first getParentApplicationId call does. If the package is not
 * found, the lookup raises IllegalStateException.
 */
package app.payment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ParentAppIdProvider {
    public final Context context;
    public final Lazy<Bundle> bundleLazy;

    public ParentAppIdProvider(Context Context) {
        this.context = Context;
        // The application's manifest meta-data, read once on first use.
        this.bundleLazy = LazyKt.lazy(() -> {
            try {
                return this.context.getPackageManager()
                        .getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // Wraps the checked exception so that the lazy initializer can throw it. The
                // exception surfaces from getValue.
                throw new IllegalStateException(e);
            }
        });
    }

    public final String getParentApplicationId() {
        Bundle bundle = this.bundleLazy.getValue();
        // The bundle is null when the app declares no meta-data. That case returns the same
        // default as a missing key.
        String string = bundle == null ? "" : bundle.getString("parentApplicationId", "");
        return string;
    }
}
