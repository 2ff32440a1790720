// Stand-in for the compiler's enum-unboxing helper in the card-checkout SDK (the SDK is not
// served): an enum kept as its ordinal plus one; 0 means no value.
package enumutil

object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}
