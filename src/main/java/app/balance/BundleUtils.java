/*
 * Sets the bundle's class loader from the given class before checking whether the key is present.
 */
package app.balance;

import android.os.Bundle;

public final class BundleUtils {
    public static boolean hasBundleKey(Class<?> classLoaderClass, Bundle bundle, String key) {
        bundle.setClassLoader(classLoaderClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
