/*
 * Loads the configuration for the component's flow name through the shared state. A loaded config
 * is wrapped as Success; an exception is passed to handleError and wrapped as Error. execute
 * ignores its Marker argument and simply calls run.
 */
package app.core.domain

import app.domain.result.Result
import app.domain.safe.SafeUseCase
import app.sns.styles.SdkComponent
import app.verification2.Config

class GetConfigUseCase(component: SdkComponent) :
    SafeUseCase<Config, GetConfigUseCase.Marker>(component.settings) {

    private val flowName = component.config.flowName

    class Marker

    /** The parameters of a load of the applicant (ApplicantDataRepository): none. */
    class Params

    suspend fun run(): Result<Exception, Config> {
        return try {
            Result.Success(state.getConfig(flowName, false))
        } catch (t: Exception) {
            handleError(t)
            Result.Error(t)
        }
    }

    override suspend fun execute(params: Marker): Result<Exception, Config> = run()
}
