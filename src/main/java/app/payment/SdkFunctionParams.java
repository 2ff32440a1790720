/*
 * Immutable pair of a function name and a parameter map, with value equality and a matching hash
 * over both fields.
 */
package app.payment;

import java.util.Map;

import app.util.NullSafeEquals;

public final class SdkFunctionParams extends PaymentParams {
    public final String name;
    public final Map params;

    public SdkFunctionParams(String name, Map params) {
        this.name = name;
        this.params = params;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SdkFunctionParams)) {
            return false;
        }
        SdkFunctionParams other = (SdkFunctionParams) obj;
        if (!NullSafeEquals.equal(this.name, other.name)) {
            return false;
        }
        if (!NullSafeEquals.equal(this.params, other.params)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so a null name or params throws NullPointerException;
        // for example, name "a" with an empty map gives 0 + 97 * 31 = 3007.
        return this.params.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = SdkUtils.toStringBuilder("SdkFunctionParams(name=");
        builder.append(this.name);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(')');
        return builder.toString();
    }
}
