/*
 * Independent static helpers with no shared state. They cover a device manufacturer check,
 * API-guarded trace sections, session wrapping, null-tolerant equality, string building, style
 * merging, color formatting, typed Bundle access, parallel-array lookup, component factory
 * registration and reading the google_app_id resource.
 */
package support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextUtils;

import appender.Appender;
import appender.OutputAppender;

import camera.CameraConfig;

import encoder.LayoutEncoder;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import layout.DefaultLayout;

import platform.DeviceInfo;

import registry.NestedComponentRegistry;

import resources.ResourcePackages;

import ssl.KeyManagerFactoryConfig;
import ssl.KeyStoreConfig;
import ssl.SecureRandomConfig;
import ssl.SslComponent;
import ssl.SslConfiguration;
import ssl.SslParametersConfig;
import ssl.TrustManagerFactoryConfig;

import styles.Style;

import wrapper.SessionWrapper;

public final class CompatUtils {

    /**
     * Returns whether the manufacturer is LGE or Samsung.
     */
    public static boolean isLgeOrSamsung() {
        String manufacturer = Build.MANUFACTURER;
        // Lowercasing with Locale.ENGLISH keeps the comparison independent of the device locale,
        // where case rules such as Turkish dotted and dotless i would change the result.
        return manufacturer.toLowerCase(Locale.ENGLISH).equals("lge")
                || manufacturer.toLowerCase(Locale.ENGLISH).equals("samsung");
    }

    /**
     * Enters a named trace section on API 18 and above.
     */
    public static void beginTraceSection(String sectionName) {
        // The platform Trace API exists from API 18, so below that both calls do nothing. Each
        // begin must be paired with an end on the same thread.
        if (DeviceInfo.sdkInt >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    /**
     * Exits the current trace section on API 18 and above.
     */
    public static void endTraceSection() {
        if (DeviceInfo.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    public static SessionWrapper wrapSession(CameraConfig configurator) {
        int value = configurator.type;

        return new SessionWrapper(configurator);
    }

    /**
     * Equivalent to {@link Objects#equals(Object, Object)}.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static String buildFormatString(String deviceId) {
        // The nested calls size the builder at twice the id length plus 5, which is exactly the
        // output length: "ab" gives 2 + (2 + 5) = 9 for ".ab,.ab *". A null id counts and appends
        // as "null".
        int capacity = IntMath.sumLengthWithOffset(deviceId, IntMath.sumLengthWithOffset(deviceId, 5));
        return new StringBuilder(capacity).append(".").append(deviceId).append(",.").append(deviceId).append(" *")
                .toString();
    }

    /**
     * With no track: null names give null, one name returns the map's Style instance itself, and
     * several names are merged in order into a new Style. With a track, each named style is merged
     * into it in place. An empty names array returns track unchanged, which is null when none was
     * given.
     */
    public static Style mergeFromNames(Style track, String[] names, Map map) {
        if (track == null) {
            if (names == null) {
                return null;
            } else if (names.length == 1) {
                return (Style) map.get(names[0]);
            } else if (names.length > 1) {
                track = new Style();
                int length = names.length;

                for (int i = 0; i < length; ++i) {
                    String name = names[i];
                    track.merge((Style) map.get(name));
                }

                return track;
            }
        } else if (names != null && names.length == 1) {
            track.merge((Style) map.get(names[0]));
        } else if (names != null && names.length > 1) {
            int length = names.length;

            for (int i = 0; i < length; ++i) {
                String name = names[i];
                track.merge((Style) map.get(name));
            }

            return track;
        }

        return track;
    }

    public static String colorToRgbaString(int intColor) {
        // Red, green and blue stay 0 to 255, while alpha is scaled to 0 to 1 for the %.3f slot;
        // alpha 128 gives 128 / 255 ≈ 0.502.
        return DeviceInfo.format("rgba(%d,%d,%d,%.3f)", new Object[]{Color.red(intColor), Color.green(intColor), Color.blue(intColor), Color.alpha(intColor) / 255.0});
    }

    public static Object getBundleValue(Bundle bundle, String key, Class requiredType, Object fallback) {
        // An absent key and a stored null both return fallback. isAssignableFrom also accepts
        // subclasses of requiredType, and any other type throws with the key and both class names.
        Object value = bundle.get(key);
        if (value == null) {
            return fallback;
        } else if (requiredType.isAssignableFrom(value.getClass())) {
            return value;
        }
        else {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, requiredType.getCanonicalName(), value.getClass().getCanonicalName()));
        }
    }

    public static String findMappedValue(String key, String[] input, String[] output) {
        // The arrays are parallel and are read only up to the shorter length. The first equal
        // entry wins, a null key matches a null entry, and no match returns null.
        final int count = Math.min(input.length, output.length);
        for (int i = 0; i < count; ++i) {
            final String input1 = input[i];
            if (key == input1 || (key != null && key.equals(input1))) {
                return output[i];
            }
        }
        return null;
    }

    public static void putValue(Bundle bundle, Object value) {
        // Double and Long keep their numeric type under the key "value", and every other value is
        // stored as its toString text. A null value throws NullPointerException from that call.
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }

    public static void registerFactories(NestedComponentRegistry factoryRegistrar) {
        // Each call links a host class and a property name to the class to register for it.
        // Appender and OutputAppender get identical entries, and trustStore reuses KeyStoreConfig
        // just like keyStore.
        factoryRegistrar.add(Appender.class, "layout", DefaultLayout.class);
        factoryRegistrar.add(OutputAppender.class, "layout", DefaultLayout.class);
        factoryRegistrar.add(Appender.class, "encoder", LayoutEncoder.class);
        factoryRegistrar.add(OutputAppender.class, "encoder", LayoutEncoder.class);
        factoryRegistrar.add(SslComponent.class, "ssl", SslConfiguration.class);
        factoryRegistrar.add(SslConfiguration.class, "parameters", SslParametersConfig.class);
        factoryRegistrar.add(SslConfiguration.class, "keyStore", KeyStoreConfig.class);
        factoryRegistrar.add(SslConfiguration.class, "trustStore", KeyStoreConfig.class);
        factoryRegistrar.add(SslConfiguration.class, "keyManagerFactory", KeyManagerFactoryConfig.class);
        factoryRegistrar.add(SslConfiguration.class, "trustManagerFactory", TrustManagerFactoryConfig.class);
        factoryRegistrar.add(SslConfiguration.class, "secureRandom", SecureRandomConfig.class);
    }

    /**
     * Reads the google_app_id string resource from the given package, or from the
     * context's resource package when none is given.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no such resource exists. A null or empty packageName falls
        // back to the package from ResourcePackages.
        int identifier = resources.getIdentifier(
                "google_app_id",
                "string",
                TextUtils.isEmpty(packageName) ? ResourcePackages.getPackageName(context) : packageName
        );

        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        }
        catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
