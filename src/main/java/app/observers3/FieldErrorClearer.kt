package app.observers3

import app.databinding.EmailFormBinding
import app.form.FormStep
import app.listeners.StepListener

class FieldErrorClearer(val step: FormStep, val binding: EmailFormBinding) : StepListener {
    /**
     * Errors are cleared only when a step becomes enabled. Steps without a layout here are
     * ignored.
     */
    override fun onStateChanged(enabled: Boolean) {
        if (enabled) {
            when (step) {
                FormStep.EMAIL -> binding.emailLayout.error = null
                FormStep.LEGAL -> binding.legalLayout.error = null
                FormStep.TAX_RESIDENCE_COUNTRY -> binding.taxResidenceCountryLayout.error = null
                FormStep.TIN -> binding.tinLayout.error = null
                else -> Unit
            }
        }
    }

    override fun onStopped() = Unit
    override fun onStarted() = Unit
}
