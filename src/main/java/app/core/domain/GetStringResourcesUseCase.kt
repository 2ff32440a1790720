/*
 * Fetches the string resources for the locale language, which is read once from the component
 * config at construction. Errors are passed to handleError and returned as Error.
 */
package app.core.domain

import app.domain.result.Result
import app.domain.safe.SafeUseCase
import app.sns.styles.SdkComponent

internal class GetStringResourcesUseCase(component: SdkComponent) :
    SafeUseCase<List<Pair<String, String>>, GetStringResourcesUseCase.Marker>(
        component.settings
    ) {

    private val language = component.config.locale.language

    class Marker

    suspend fun run(): Result<Exception, List<Pair<String, String>>> {
        return try {
            // Entries whose value is not a String are dropped. For example, {"a" to "x", "b" to 3}
            // yields only ("a", "x").
            Result.Success(
                state
                    .getStringResources(language)
                    .filter { it.value is String }
                    .map { it.key to it.value as String }
                    .toList(),
            )
        } catch (t: Exception) {
            handleError(t)
            Result.Error(t)
        }
    }

    override suspend fun execute(params: Marker): Result<Exception, List<Pair<String, String>>> = run()
}
