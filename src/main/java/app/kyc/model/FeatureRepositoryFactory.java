/*
 * Picks the KycStatusSource for the current build flavour, using the ordinal that
 * IntHashing.ordinalOf gives for BuildFlavor.flavour, and serves it as an injection provider whose
 * get() builds a new instance on each call.
 */
package app.kyc.model;

import app.kyc.DefaultKycStatusMapper;
import app.kyc.KycLevelMapper;
import app.kyc.KycStatusSource;
import app.observers2.IntHashing;
import app.support.BuildFlavor;

import java.util.Objects;

public final class FeatureRepositoryFactory implements javax.inject.Provider<KycStatusSource> {

    public static KycStatusSource create() {
        // Throws NullPointerException when KycMappings.INSTANCE is null, before any mapper is
        // built.
        Objects.requireNonNull(KycMappings.INSTANCE);
        int flavour = BuildFlavor.flavour;
        KycStatusSource mapper;
        // Only the flavour with ordinal 4 (this build's) gets KycLevelMapper. Every other flavour
        // falls back to DefaultKycStatusMapper.
        switch (IntHashing.ordinalOf(flavour)) {
            case 4:
                mapper = new KycLevelMapper();
                break;
            default:
                mapper = new DefaultKycStatusMapper();
                break;
        }
        return mapper;
    }

    @Override
    public final KycStatusSource get() {
        return create();
    }
}
