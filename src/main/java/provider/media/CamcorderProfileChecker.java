package provider.media;

import android.media.CamcorderProfile;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import app.observers2.ProfileChecker;

/**
 * Implementation of [ProfileChecker]. Uses [CamcorderProfile.hasProfile] method to check
 * valid camera profiles.
 */
public final class CamcorderProfileChecker implements ProfileChecker {

    /**
     * The class holds no state, so one shared instance serves all callers.
     */
    public static final CamcorderProfileChecker INSTANCE = new CamcorderProfileChecker();

    /**
     * BigInteger.mod never returns a negative value, so modToInt(7, -3) is 4. The modulus must be
     * positive, or ArithmeticException is thrown.
     */
    public static int modToInt(long modulus, BigInteger value) {
        return value.mod(BigInteger.valueOf(modulus)).intValue();
    }

    /**
     * Registers prefix+oid under className and returns a fresh builder holding nextPrefix for the
     * next call.
     */
    public static StringBuilder addOidAlgorithm(StringBuilder prefix, ASN1ObjectIdentifier oid,
            ConfigurableProvider provider, String className, String nextPrefix) {
        prefix.append(oid);
        provider.addAlgorithm(prefix.toString(), className);
        return new StringBuilder().append(nextPrefix);
    }

    /**
     * @param cameraId A camera ID valid on the device.
     * @param quality a quality level among those accepted by [CamcorderProfile.hasProfile] method.
     * @return A value indicating whether [cameraId] supports [quality].
     */
    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }
}
