/*
 * Looks up the interned className in serviceMap and passes the result to
 * getTextFontName.ThreeDS2ServiceInstance, returning its value.
 */
package app.threeds.util;

import com.albedor.threeds.sdk.infrastructure.getTextFontName;
import com.albedor.threeds.sdk.infrastructure.setBottom;

public final class ServiceLocator {
    public static getTextFontName lookupService(String className, setBottom serviceMap) {
        return getTextFontName.ThreeDS2ServiceInstance(serviceMap.get(className.intern()));
    }
}
