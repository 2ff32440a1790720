/*
 * Immutable wrapper around one optional network string, exposing an IndexedModelSerializer as
 * CREATOR and a PaymentModelDeserializer as PARCELABLE_CREATOR; equality, hashing and text form
 * depend only on network.
 */
package ip;

import app.util.NullSafeEquals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.payment.IndexedModelSerializer;
import app.payment.ModelSerializer;
import app.payment.PaymentModelDeserializer;
import app.payment.PlainMarker;
import app.payment.JSONDeserializer;
import app.payment.SdkUtils;
import app.payment.SerializableModel;

public final class BinData implements SerializableModel, PlainMarker {

    @NotNull
    public static final ModelSerializer CREATOR = new IndexedModelSerializer(4);

    @NotNull
    public static final JSONDeserializer PARCELABLE_CREATOR = new PaymentModelDeserializer(3);

    @Nullable
    public final String network;

    public BinData(@Nullable String network) {
        this.network = network;
    }

    /**
     * Delegates with null, so a default instance equals any other BinData whose network is null.
     */
    public BinData() {
        this(null);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BinData)) {
            return false;
        }
        BinData binData = (BinData) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.network, binData.network);
    }

    @Override
    public final int hashCode() {
        String network = this.network;
        // A null network hashes to 0, which keeps hashCode consistent with the null-tolerant
        // equals above.
        return network == null ? 0 : network.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return SdkUtils.appendAndClose(SdkUtils.toStringBuilder("BinData(network="), this.network);
    }
}
