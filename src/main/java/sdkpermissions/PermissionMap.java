/*
 * Maps eight permission names to the lowest Android SDK level from which each exists. The static
 * block fills the map once, when the class loads. Looking up a name with no entry gives null.
 */
package sdkpermissions;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK level from which each permission exists; permissions not listed exist on every level.
 */
public final class PermissionMap {
    public static final Map<String, Integer> minSdkVersions = new HashMap<>(8);

    static {
        minSdkVersions.put("com.android.voicemail.permission.ADD_VOICEMAIL", 14);
        minSdkVersions.put("android.permission.BODY_SENSORS", 20);
        minSdkVersions.put("android.permission.READ_CALL_LOG", 16);
        minSdkVersions.put("android.permission.READ_EXTERNAL_STORAGE", 16);
        minSdkVersions.put("android.permission.USE_SIP", 9);
        minSdkVersions.put("android.permission.WRITE_CALL_LOG", 16);
        minSdkVersions.put("android.permission.SYSTEM_ALERT_WINDOW", 23);
        minSdkVersions.put("android.permission.WRITE_SETTINGS", 23);
    }

    /**
     * The private constructor keeps the class a static holder that is never instantiated.
     */
    private PermissionMap() {
    }
}
