/*
 * Gson-serialized description of the app and the device. Callers supply only the app identity, the
 * build number and the two IDs; every other field defaults from the running platform.
 */
package api.dto2

import android.os.Build
import java.util.Locale
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated each time an instance is built, so loc follows the locale current at that
 * moment. osvmin and osvpat stay 0 unless passed. osvmaj holds the SDK API level while osname
 * carries the release string. ostype falls back to "Unknown" when os.arch is absent.
 */
data class Device(
    @SerializedName("app") val app: String,
    @SerializedName("appv") val appv: String,
    @SerializedName("appvb") val appvb: Long,
    @SerializedName("duid") val duid: String,
    @SerializedName("iuid") val iuid: String,
    @SerializedName("loc") val loc: String =
        Locale.getDefault().displayName,
    @SerializedName("osvmin") val osvmin: Int =
        0,
    @SerializedName("osvpat") val osvpat: Int =
        0,
    @SerializedName("devm") val devm: String =
        Build.MANUFACTURER,
    @SerializedName("devn") val devn: String =
        Build.MODEL,
    @SerializedName("dtype") val dtype: String =
        Build.MANUFACTURER + " " + Build.MODEL,
    @SerializedName("osname") val osname: String =
        "Android ${Build.VERSION.RELEASE}",
    @SerializedName("osvmaj") val osvmaj: Int =
        Build.VERSION.SDK_INT,
    @SerializedName("ostype") val ostype: String =
        System.getProperty("os.arch") ?: "Unknown",
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("dtoken") val dtoken: String? = null,
    @SerializedName("mcc") val mcc: String? = null,
    @SerializedName("mnc") val mnc: String? = null,
    @SerializedName("reqid") val reqid: String? = null
)
