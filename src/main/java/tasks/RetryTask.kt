package tasks

/** A task that can be run again: [execute] runs [action] each time it is called. */
class RetryTask(private val action: Runnable) {
    fun execute() = action.run()
}
