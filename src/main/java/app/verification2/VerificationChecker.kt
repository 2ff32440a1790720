package app.verification2

import com.google.gson.Gson
import com.google.gson.JsonObject

/** Checks a flow configuration for a document step. */
object VerificationChecker {

    /**
     * Whether the flow's document sets ("docSets": objects with "idDocSetType") include
     * [documentType]; for the back side ([isBackSide]) the set must not be marked single-sided
     * ("backSide": false).
     */
    @JvmStatic
    fun isValid(config: VerificationResult, gson: Gson, documentType: String, isBackSide: Boolean): Boolean {
        val docSets = config.settings["docSets"] ?: return false
        val tree = gson.toJsonTree(docSets)
        if (!tree.isJsonArray) return false
        val docSet = tree.asJsonArray
            .filter { it.isJsonObject }
            .map { it.asJsonObject }
            .firstOrNull { it.stringOrNull("idDocSetType") == documentType }
            ?: return false
        return !isBackSide || docSet.get("backSide")?.takeIf { it.isJsonPrimitive }?.asBoolean != false
    }

    private fun JsonObject.stringOrNull(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
