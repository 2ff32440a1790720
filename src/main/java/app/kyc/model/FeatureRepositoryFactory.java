package app.kyc.model;

import app.kyc.DefaultKycStatusMapper;
import app.kyc.KycLevelMapper;
import app.kyc.KycStatusSource;
import app.observers2.IntHashing;
import app.support.BuildFlavor;

import java.util.Objects;

public final class FeatureRepositoryFactory implements vp.a_2 {

    public static KycStatusSource create() {
        Objects.requireNonNull(KycMappings.INSTANCE);
        int flavour = BuildFlavor.flavour;
        KycStatusSource mapper;
        // Only the flavour that maps to case 1 gets KycLevelMapper. Every other flavour falls back
        // to DefaultKycStatusMapper.
        switch (KycMappings.WhenMappings.$EnumSwitchMapping$0[IntHashing.ordinalOf(flavour)]) {
            case 1:
                mapper = new KycLevelMapper();
                break;
            default:
                mapper = new DefaultKycStatusMapper();
                break;
        }
        return mapper;
    }

    @Override
    public final Object get() {
        return create();
    }
}
