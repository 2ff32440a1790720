/*
 * Timer task that posts the timeout view event when it fires.
 */
package app.liveness.listeners

import java.util.TimerTask

class PostTimeoutTask(val viewModel: LivenessState): TimerTask() {
    override fun run() {
        viewModel.events.postValue(LivenessState.ViewEvent.TIMEOUT)
    }
}
