/*
 * Chooses the verification use case for the current build flavour and exposes it as an injection
 * provider. create maps flavour ordinal 4 to KycVerificationUseCase, ordinal 5 to
 * BasicUserActionVerificationUseCase, and every other ordinal to UserActionVerificationInteractor.
 * get pulls fresh dependencies from both providers and builds a new use case on each call.
 */
package app.kyc.model;

import app.config.FeatureFlags;
import app.kyc.verification.BasicUserActionVerificationUseCase;
import app.kyc.verification.KycVerificationUseCase;
import app.kyc.verification.UserActionVerificationInteractor;
import app.kyc.verification.VerificationUseCase;
import app.kyc2.KycDataSource;
import app.observers2.IntHashing;
import app.support.BuildFlavor;

import java.util.Objects;

public final class KycFlowFactory implements javax.inject.Provider<VerificationUseCase> {
    private final javax.inject.Provider<KycDataSource> kycRepositoryProvider;
    private final javax.inject.Provider<FeatureFlags> featureManagerProvider;

    public static VerificationUseCase create(KycDataSource kycRepo, FeatureFlags featureManager) {
        // Throws NullPointerException when KycMappings.INSTANCE is null, before the flavour is
        // read.
        Objects.requireNonNull(KycMappings.INSTANCE);
        int ordinal = IntHashing.ordinalOf(BuildFlavor.flavour);
        VerificationUseCase flow;
        if (ordinal != 4) {
            if (ordinal != 5) {
                // Only this fallback receives featureManager; the other two use cases take the
                // repository alone.
                flow = new UserActionVerificationInteractor(kycRepo, featureManager);
            }
            else {
                flow = new BasicUserActionVerificationUseCase(kycRepo);
            }
        }
        else {
            flow = new KycVerificationUseCase(kycRepo);
        }
        return flow;
    }

    public KycFlowFactory(javax.inject.Provider<KycDataSource> kycRepositoryProvider, javax.inject.Provider<FeatureFlags> featureManagerProvider) {
        this.kycRepositoryProvider = kycRepositoryProvider;
        this.featureManagerProvider = featureManagerProvider;
    }

    @Override
    public final VerificationUseCase get() {
        return create(kycRepositoryProvider.get(), featureManagerProvider.get());
    }
}
