package app.utils.views

import android.os.Parcelable

/** Keeps the saved scroll states of nested lists, by key, across list rebuilds. */
class SelectionHelper {
    var states: HashMap<String, Parcelable>? = HashMap()

    /** The saved states, created on first use; a list with no state stores null. */
    @Suppress("UNCHECKED_CAST")
    val state: HashMap<String, Parcelable?>
        get() = (states ?: HashMap<String, Parcelable>().also { states = it }) as HashMap<String, Parcelable?>

    fun save(key: String, state: Parcelable?) {
        val map = states ?: HashMap<String, Parcelable>().also { states = it }
        if (state == null) map.remove(key) else map[key] = state
    }

    fun restore(key: String): Parcelable? = states?.get(key)
}
