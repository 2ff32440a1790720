package views

import android.os.Parcelable

/**
 * Saved layout-manager states of nested lists, keyed by section title.
 */
class ScrollStateCache {
    var states: HashMap<String, Parcelable> = HashMap()
}
