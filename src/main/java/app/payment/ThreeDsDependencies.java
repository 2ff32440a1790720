/*
 * Groups a ThreeDsConfig, an ObservableListSource and a SessionRepository, each fixed at
 * construction and exposed as a public field.
 */
package app.payment;

public final class ThreeDsDependencies implements DependencyContainer {

    public final ThreeDsConfig sdkConfig;

    public final ObservableListSource transactionFactory;

    public final SessionRepository logger;

    public ThreeDsDependencies(ThreeDsConfig sdkConfig, ObservableListSource transactionFactory, SessionRepository logger) {
        this.sdkConfig = sdkConfig;
        this.transactionFactory = transactionFactory;
        this.logger = logger;
    }

}
