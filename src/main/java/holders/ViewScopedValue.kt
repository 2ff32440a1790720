package holders

/** A value that lives as long as a view: it is cleared when that view's lifecycle is destroyed. */
class ViewScopedValue<T> {
    var value: T? = null

    fun clear() {
        value = null
    }
}
