/*
 * Value pair of a network type string and an int surcharge. It is compared and hashed on both
 * fields, and toString labels it NetworkOptionDataResponse.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkOptionData implements PlainMarker {
    public final int surcharge;
    public final String type;
    public final static ResultParser SERIALIZER;

    public NetworkOptionData(String type, int surcharge) {
        this.type = type;
        this.surcharge = surcharge;
    }

    @Override
    public final String toString() {
        StringBuilder builder = SdkUtils.toStringBuilder("NetworkOptionDataResponse(type=");
        builder.append(this.type);
        builder.append(", surcharge=");
        builder.append(this.surcharge);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object Object) {
        if (this == Object) {
            return true;
        } else if (!(Object instanceof NetworkOptionData)) {
            return false;
        } else {
            NetworkOptionData NetworkOptionData = (NetworkOptionData)Object;
            if (!Intrinsics.areEqual(this.type, NetworkOptionData.type)) {
                return false;
            } else if (this.surcharge != NetworkOptionData.surcharge) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Computes type.hashCode() * 31 + surcharge. For example, a type hash of 2 and a surcharge
        // of 100 give 162. equals accepts a null type, but here type must be non-null.
        return Integer.hashCode(this.surcharge) + this.type.hashCode() * 31;
    }

    static {
        // Parser instance created once at class initialisation.
        SERIALIZER = new IndexedResultParser(4);
    }
}
