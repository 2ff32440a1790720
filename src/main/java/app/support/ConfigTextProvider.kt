package app.support

import ib.d_2
import kd.k_2
import ld.h_2

/**
 * Resolves a remote config string by key: the handler's first cache (reporting the hit
 * back to the handler), then its second cache, else an empty string.
 * Translates literal `\n` (backslash-n) in the stored value to real newline.
 */
class ConfigTextProvider {
    fun getConfigText(key: String): String {
        val handler =
            d_2
                .c()
                .b(k_2::class.java)
                .b("firebase")
                .h
        val primary: String? = h_2.d(handler.c, key)
        val value =
            if (primary != null) {
                // Only a hit in the first cache is reported back to the handler.
                handler.a(key, h_2.b(handler.c))
                primary
            } else {
                h_2.d(handler.d, key) ?: run {
                    // Called when neither cache has the key, just before falling back to "".
                    h_2.e(key, "String")
                    ""
                }
            }
        // Replaces the two-character sequence backslash-n; an existing real newline stays as it
        // is.
        return value.replace("\\n", "\n", false)
    }
}
