package api.dto2

import android.os.Build
import java.util.Locale
import md.b_2

/**
 * Only app, appv, appvb, duid and iuid must be supplied. The rest default to Build, Locale or
 * system property values read at construction, and ostype falls back to Unknown.
 */
data class Device(
    @b_2("app") val app: String,
    @b_2("appv") val appv: String,
    @b_2("appvb") val appvb: Long,
    @b_2("duid") val duid: String,
    @b_2("iuid") val iuid: String,
    @b_2("loc") val loc: String =
        Locale.getDefault().displayName,
    @b_2("osvmin") val osvmin: Int =
        0,
    @b_2("osvpat") val osvpat: Int =
        0,
    @b_2("devm") val devm: String =
        Build.MANUFACTURER,
    @b_2("devn") val devn: String =
        Build.MODEL,
    @b_2("dtype") val dtype: String =
        Build.MANUFACTURER + " " + Build.MODEL,
    @b_2("osname") val osname: String =
        "Android ${Build.VERSION.RELEASE}",
    @b_2("osvmaj") val osvmaj: Int =
        Build.VERSION.SDK_INT,
    @b_2("ostype") val ostype: String =
        System.getProperty("os.arch") ?: "Unknown",
    @b_2("platform") val platform: String = "android",
    @b_2("dtoken") val dtoken: String? = null,
    @b_2("mcc") val mcc: String? = null,
    @b_2("mnc") val mnc: String? = null,
    @b_2("reqid") val reqid: String? = null
)
