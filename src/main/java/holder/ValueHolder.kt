package holder

/** Holds a value that its owner clears when the view it belongs to is destroyed. */
interface ValueHolder {
    var value: Any?
}
