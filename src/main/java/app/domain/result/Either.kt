package app.domain.result

/** The outcome of a use case's run: [Left] with what went wrong or [Right] with the value. */
sealed class Either<out L, out R> {

    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
