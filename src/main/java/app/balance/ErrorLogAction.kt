package app.balance

class ErrorLogAction(private val exception: Exception) : () -> Unit {

    /**
     * Each call passes the same stored exception on.
     */
    override fun invoke() {
        ss.a_2.a.d(exception)
    }
}
