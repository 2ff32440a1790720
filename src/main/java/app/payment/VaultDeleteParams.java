/*
 * Request params identifying a vaulted item to delete by id, with id-based equality.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class VaultDeleteParams implements PaymentRequestParams {

    public final String id;

    public VaultDeleteParams(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaultDeleteParams)) {
            return false;
        }
        VaultDeleteParams vaultDeleteParams = (VaultDeleteParams) obj;
        return Intrinsics.areEqual(this.id, vaultDeleteParams.id);
    }

    @Override
    public final int hashCode() {
        // Uses id.hashCode() directly, so hashing requires a non-null id, although equals
        // tolerates null.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = SdkUtils.newBuilder("VaultDeleteParams(id=");
        return SdkUtils.appendAndClose(sb, this.id);
    }
}
