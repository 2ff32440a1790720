package questionnaire

import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Looks up the section map stored under [sectionKey] in the questionnaire's sections,
 * walking nested maps along the key's path segments.
 */
fun findSectionMap(questionnaire: Questionnaire, sectionKey: String?): Map<String, Any?>? {
    if (sectionKey == null) return null
    // No delimiters are given, so the whole key forms a single path segment.
    val path = sectionKey.split(*charArrayOf())
    var current: Map<String, Any?>? = questionnaire.sections
    for (i in 0 until path.size - 1) {
        val key = path[i]
        val next = current?.get(key) as? Map<String, Any?> ?: return null
        current = next
    }
    return current?.get(path.last()) as? Map<String, Any?>
}

/**
 * Walks nested maps starting at [root] along the path segments of [key] and returns the map found at the end.
 */
private fun findNestedMap(root: Map<String, Any?>?, key: String): Map<String, Any?>? {
    // No delimiters are given, so the whole key forms a single path segment.
    val path = key.split(*charArrayOf())
    var current: Map<String, Any?>? = root
    for (i in 0 until path.size - 1) {
        val next = current?.get(path[i]) as? Map<String, Any?> ?: return null
        current = next
    }
    return current?.get(path.last()) as? Map<String, Any?>
}

fun Questionnaire.getAnswerValue(sectionKey: String?, itemKey: String?): String? {
    if (itemKey == null) return null
    if (sectionKey == null) return null
    val section = findSectionMap(this, sectionKey)
    val items = findNestedMap(section, "items")
    val answerMap = findNestedMap(items, itemKey)
    return answerMap?.get("value") as? String
}

fun Questionnaire.getAnswerValues(sectionKey: String?, itemKey: String?): List<String>? {
    if (itemKey == null) return null
    if (sectionKey == null) return null
    val section = findSectionMap(this, sectionKey)
    val items = findNestedMap(section, "items")
    val answerMap = findNestedMap(items, itemKey)
    return answerMap?.get("values") as? List<String>
}

fun Questionnaire.setAnswerValue(sectionKey: String?, itemKey: String?, answerKey: Any?): Questionnaire {
    if (sectionKey == null) return this
    val currentSectionMap: MutableMap<String, Any?> =
        findNestedMap(this.sections, sectionKey)?.toMutableMap() ?: HashMap()

    if (itemKey != null) {
        val items: MutableMap<String, Any?> =
            findNestedMap(currentSectionMap, "items")?.toMutableMap() ?: HashMap()
        val answerMap: MutableMap<String, Any?> =
            findNestedMap(items, itemKey)?.let { LinkedHashMap(it) } ?: HashMap()
        var oldValue = answerMap["value"] as? String
        var oldValues = answerMap["values"] as? List<String>
        // A null answer clears both the single value and the value list.
        if (answerKey is String? && oldValue != answerKey) {
            oldValue = answerKey
        }
        if (answerKey is List<*>? && oldValues != answerKey) {
            @Suppress("UNCHECKED_CAST")
            oldValues = answerKey as List<String>?
        }
        answerMap["value"] = oldValue
        answerMap["values"] = oldValues
        items[itemKey] = answerMap
        currentSectionMap["items"] = items
    } else {
        currentSectionMap["items"] = LinkedHashMap<String, Any?>()
    }

    if (this.sections == null) {
        this.sections = mutableMapOf()
    }
    this.sections?.set(sectionKey, currentSectionMap)
    return this
}
