/*
 * A value holder for an environment code, a licence key and a list of certificates. equals and
 * hashCode use all three fields, and toString prints the environment by its EnvironmentType name.
 */
package app.payment;

import java.util.List;

import app.observers2.IntHashing;
import app.util.NullSafeEquals;
import format.CollectionFormatter;
import environment.EnvironmentType;

public final class ThreeDsKeysParams {
    /**
     * Must lie between 1 and the number of EnvironmentType values for toString to work. A value of
     * 0 indexes -1 and throws ArrayIndexOutOfBoundsException.
     */
    public final int environment;

    public final String licenceKey;

    public final List threeDsCertificates;

    public ThreeDsKeysParams(int i, String str, List list) {
        this.environment = i;
        this.licenceKey = str;
        this.threeDsCertificates = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreeDsKeysParams)) {
            return false;
        }
        ThreeDsKeysParams threeDsKeysParams = (ThreeDsKeysParams) obj;
        if (this.environment != threeDsKeysParams.environment) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.licenceKey, threeDsKeysParams.licenceKey)) {
            return false;
        }
        // The certificate lists are compared as whole objects through NullSafeEquals, so two null
        // lists count as equal.
        if (!NullSafeEquals.areEqual(this.threeDsCertificates, threeDsKeysParams.threeDsCertificates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // IntHashing.hash supplies the environment's contribution. The licence key and the
        // certificate list then follow the usual 31-multiplier fold, with null adding 0.
        int environmentHash = IntHashing.hash(this.environment) * 31;
        String str = this.licenceKey;
        int i = 0;
        int hashCode = (environmentHash + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.threeDsCertificates;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ThreeDsKeysParams(environment=");
        // The environment is printed as its EnvironmentType name (the value is its position, from 1).
        builder.append(EnvironmentType.values()[this.environment - 1]);
        builder.append(", licenceKey=");
        builder.append(this.licenceKey);
        builder.append(", threeDsCertificates=");
        // CollectionFormatter.appendAndClose writes the certificate list and the closing ')'.
        return CollectionFormatter.appendAndClose(builder, this.threeDsCertificates, ')');
    }
}
