/*
 * Runs the delete-files use case and publishes the outcome, clearing loading on success or error.
 */
package app.data

import app.domain.result.Result
import app.welnetia.DeleteFilesUseCase

internal suspend fun SNSQuestionnaireViewModel.deleteFiles(
    fileIds: List<String>,
    itemId: String,
) {
    val response = deleteFilesUseCase(DeleteFilesUseCase.Params(fileIds))
    if (response is Result.Success) {
        loading.value = false
        // Tags the returned ids with itemId so observers know which item's files went.
        deletedFiles.value = DeleteResult(itemId, response.value.ids)
    } else if (response is Result.Error) {
        loading.value = false
        handleError(response.value)
    }
}
