package app.extensions

inline fun <I, T : w2.a_2> df.a_2<I, T>.observeList(
    crossinline callback: T.(List<Any>) -> Unit
) {
    y { list -> u.callback(list) }
}
