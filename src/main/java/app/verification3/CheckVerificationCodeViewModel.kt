package app.verification3

import androidx.lifecycle.MutableLiveData
import app.welnetia.CheckRepository
import app.welnetia.PrefsProvider
import rm.BaseViewModel
import questionnaire.Questionnaire

class CheckVerificationCodeViewModel(
    val checkRepository: CheckRepository,
    val sendRepository: PrefsProvider
) : BaseViewModel() {

    init {
        // Instance is created but never stored
        MutableLiveData<Any>()
    }

    /**
     * Each operation has separate error and result LiveData, so observers must watch both to learn
     * the outcome.
     */
    val checkError = MutableLiveData<Exception>()
    val checkResult = MutableLiveData<Questionnaire>()
    val sendError = MutableLiveData<Exception>()
    val sendResult = MutableLiveData<Questionnaire>()

    @JvmField var result: questionnaire.SendCodeResult? = null

    /** The questionnaire the code check is for, as last emitted. */
    @JvmField
    var questionnaire: Questionnaire? = null
}
