/*
 * Immutable value holding one required email string; equals, hashCode and toString are all derived
 * from it, and a JsonDeserializerFactory is exposed as the static CREATOR.
 */
package ip;

import app.util.NullSafeEquals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.payment.JsonDeserializerFactory;
import app.payment.PlainMarker;
import app.payment.JsonObjectDeserializer;
import app.payment.SdkUtils;

public final class ExternalPayerInfo implements PlainMarker {

    @NotNull
    public static final JsonObjectDeserializer CREATOR = new JsonDeserializerFactory(1);
    @NotNull
    public final String email;

    public ExternalPayerInfo(@NotNull String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalPayerInfo)) {
            return false;
        }
        ExternalPayerInfo externalPayerInfo = (ExternalPayerInfo) obj;
        // Two instances match exactly when their emails are equal; a different class, even a
        // BillingAddress with the same email, never matches.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.email, externalPayerInfo.email);
    }

    @Override
    public final int hashCode() {
        // Hashed directly since email is declared @NotNull.
        return this.email.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return SdkUtils.appendAndClose(SdkUtils.toStringBuilder("ExternalPayerInfo(email="), this.email);
    }
}
