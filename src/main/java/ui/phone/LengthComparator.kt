/*
 * Orders values by string length, shortest first; a value that is not a String fails the cast.
 */
package ui.phone

class LengthComparator<T> : Comparator<T> {
    override fun compare(var1: T, var2: T): Int {
        return compareValues((var1 as String).length, (var2 as String).length)
    }
}
