package kyc.documents

import android.content.Context
import app.vision.ActivityUtils

/** The string resource named [name], else the one named [defaultName], else [fallback] (or ""). */
fun ActivityUtils.getStringOrDefault(context: Context, name: String, defaultName: String, fallback: String?): String =
    resolveString(context, name, defaultName).ifEmpty { fallback.orEmpty() }
