/*
 * Immutable response holding a certificate list and a license key, either of which may be null.
 * equals and hashCode handle both fields with null checks, and one static serializer is shared by
 * the type.
 */
package app.payment;

import java.util.List;

import app.util.NullSafeEquals;

public final class ConfigurationKeysResponse implements PlainMarker {
    public static final Serializer serializer = new IndexedSerializer(7);
    public final List certificates;
    public final String licenseKey;

    public ConfigurationKeysResponse(List certificates, String licenseKey) {
        this.certificates = certificates;
        this.licenseKey = licenseKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigurationKeysResponse)) {
            return false;
        }
        ConfigurationKeysResponse keysResponse = (ConfigurationKeysResponse) obj;
        if (!NullSafeEquals.equal(this.certificates, keysResponse.certificates)) {
            return false;
        }
        if (!NullSafeEquals.equal(this.licenseKey, keysResponse.licenseKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.certificates;
        int i = 0;
        // A null field counts as 0; for example, a null list and the key "a" give 0 * 31 + 97 =
        // 97.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        String key = this.licenseKey;
        if (key != null) {
            i = key.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The printed class and field labels differ from the Java names, so searching output for a
        // field name will not find it.
        StringBuilder builder = SdkUtils.toStringBuilder("ConfigurationKeysDataResponse(threeDSecureIoCertificates=");
        builder.append(this.certificates);
        builder.append(", albedorLicenseKey=");
        return SdkUtils.appendClosing(builder, this.licenseKey);
    }
}
