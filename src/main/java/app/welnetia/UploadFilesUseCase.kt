package app.welnetia

import app.sns.styles.SdkComponent

/**
 * Uploads the files attached to a questionnaire's file items; the questionnaire's view model is
 * built with it (QuestionnaireViewModelFactory). The questionnaires served attach no files.
 */
class UploadFilesUseCase(val sdk: SdkComponent)
