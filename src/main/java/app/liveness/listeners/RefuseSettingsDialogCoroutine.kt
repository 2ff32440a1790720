package app.liveness.listeners

/**
 * Despite the name, this only shows settingsDialog and refuses nothing.
 */
fun refuseSettingsDialog(viewModel: LivenessState) {
    with(viewModel) {
        settingsDialog.show()
    }
}

/** The coroutine RetryClickListener launches on the view model's scope: it runs [refuseSettingsDialog]. */
class RefuseSettingsDialogCoroutine(private val viewModel: LivenessState, completion: kotlin.coroutines.Continuation<*>?) :
    (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? =
        refuseSettingsDialog(viewModel)
}
