package app.liveness.listeners

/**
 * Despite the name, this only shows settingsDialog and refuses nothing.
 */
fun refuseSettingsDialog(viewModel: LivenessState) {
    with(viewModel) {
        settingsDialog.show()
    }
}
