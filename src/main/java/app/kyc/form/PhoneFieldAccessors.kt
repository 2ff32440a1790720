package app.kyc.form

import ui.phone.PhoneInputController

/** Whether the typed number fits the selected country's mask. */
internal val PhoneInputController.isValid: Boolean get() = isValid()
