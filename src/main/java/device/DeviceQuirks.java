/*
 * Decides once, when the class loads, which device quirks apply by matching the build's device
 * name, manufacturer and API level, then stores them in a registry that callers query by quirk
 * type. Build strings are upper-cased first, so case differences don't matter.
 */
package device;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

import quirk.Quirk;
import quirk.QuirkRegistry;

/**
 * Provides access to device {@link Quirk}s.
 */
public final class DeviceQuirks {

    public static final QuirkRegistry quirks;
    static {
        List<Quirk> allQuirks = new ArrayList<>();
        // && binds tighter than ||, so A3Y17LTE qualifies on any API level, while ON5XELTE needs O
        // or later.
        if ("ON5XELTE".equals(Build.DEVICE.toUpperCase())
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                || "A3Y17LTE".equals(Build.DEVICE.toUpperCase())) {
            allQuirks.add(new DeviceModelQuirk());
        }
        if ("SAMSUNG".equals(Build.MANUFACTURER.toUpperCase()) && "F2Q".equals(Build.DEVICE.toUpperCase())) {
            allQuirks.add(new SamsungModelQuirk());
        }

        if (ConditionalQuirk.shouldLoad()) {
            allQuirks.add(new ConditionalQuirk());
        }

        quirks = new QuirkRegistry(allQuirks);
    }

    /**
     * Returns the loaded quirk of the given type.
     */
    public static <T extends Quirk> T getQuirk(Class<T> type) {
        return (T) quirks.get(type);
    }
}
