/*
 * Timer task that posts a countdown event with the state's start delay and, if no timeout timer
 * exists yet, schedules a timeout post two seconds later.
 */
package app.liveness.listeners

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class DelayedStartTask(val viewModel: LivenessState): TimerTask() {
    override fun run() {
        viewModel.events.postValue(
            LivenessState.ViewEvent.Countdown(viewModel.startDelay)
        )

        if (viewModel.timeoutTimer == null) {
            val timeoutTask = PostTimeoutTask(viewModel)
            val timer = Timer()
            timer.schedule(
                timeoutTask,
                TimeUnit.SECONDS.toMillis(2)
            )
            viewModel.timeoutTimer = timer
        }
    }
}
