/*
 * Form error value whose only field is a fixed string resource id for the mandate error label.
 * Every instance therefore equals every other and hashes to that id.
 */
package app.payment;

import format.CollectionFormatter;

import com.xgo.wallet.R;

public final class FormErrorState {

    public final int labelId;

    public FormErrorState() {
        this.labelId = R.string.dd_mandate_error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormErrorState)) {
            return false;
        }
        return this.labelId == ((FormErrorState) obj).labelId;
    }

    public final int hashCode() {
        return this.labelId;
    }

    public final String toString() {
        return CollectionFormatter.appendAndClose(SdkUtils.newBuilder("FormErrorState(labelId="), this.labelId, ')');
    }
}
