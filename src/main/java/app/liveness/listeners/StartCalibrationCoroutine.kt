package app.liveness.listeners

import kotlinx.coroutines.delay

/**
 * Each of the first two steps sets transitioning and polls every 100 ms, so this suspends until
 * something else clears it twice.
 */
suspend fun startCalibration(
    viewModel: LivenessState,
    START_VALUE: Float,
    INTERMEDIATE_VALUE: Float,
    VALUE: Float
) {

    with(viewModel) {

        // move the progress to START_VALUE
        events.postValue(
            LivenessState.ViewEvent.SetProgress(START_VALUE)
        )
        delay(250L)

        transitioning = true

        // wait until the flag is cleared elsewhere
        while (transitioning) {
            delay(100L)
        }

        // move the progress to INTERMEDIATE_VALUE
        events.postValue(
            LivenessState.ViewEvent.SetProgress(
                INTERMEDIATE_VALUE
            )
        )
        delay(250L)

        transitioning = true
        while (transitioning) {
            delay(100L)
        }

        // move the progress to VALUE
        events.postValue(
            LivenessState.ViewEvent.FinishProgress(VALUE)
        )

        delay(250L)

        // isLoading turns false only after all three steps, at least 750 ms plus both waits.
        isLoading.postValue(false)
    }

}
