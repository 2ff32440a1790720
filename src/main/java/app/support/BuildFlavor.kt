package app.support

/**
 * The flavour this build is made for, kept as an int like the app's other enums kept as ints:
 * constant n of the flavour list stands as n (IntHashing.ordinalOf gives n - 1). Callers compare it
 * with those numbers; this build is flavour 5.
 */
object BuildFlavor {
    const val flavour: Int = 5

    /** Other names callers read the same value by. */
    const val code: Int = flavour
    const val current: Int = flavour
}
