/*
 * A Koin definition function. Given a scope, it resolves the Android Context registered there and
 * returns a DiskImageCache rooted in a fixed subdirectory of that context's cache directory. Every
 * invocation builds a new DiskImageCache object.
 */
package app.payment;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function2;
import imagecache.DiskImageCache;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ImageCacheFactory extends Lambda implements Function2 {
    public static final ImageCacheFactory INSTANCE = new ImageCacheFactory();

    public ImageCacheFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        return new DiskImageCache(new File(((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getCacheDir(), "primer_sdk_image_cache"));
    }
}
