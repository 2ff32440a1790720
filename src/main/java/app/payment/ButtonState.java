/*
 * Immutable description of a button: a string resource id for its label, an int placement and a
 * loading flag. equals and hashCode both use all three fields, and toString shows the placement
 * through EnumLabels.placementLabel instead of the raw int.
 */
package app.payment;

import com.xgo.wallet.R;

import hashing.HashHelper;
import labels.EnumLabels;
import strings.StringBuilderHelper;

public final class ButtonState {
    public final int labelId;
    public final boolean loading;
    public final int placement;

    public ButtonState() {
        // The no-argument form labels the button with R.string.next and uses placement 2; loading
        // is false in both constructors.
        this.labelId = R.string.next;
        this.placement = 2;
        this.loading = false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal states hash alike; a true
        // loading flag adds 1.
        return HashHelper.combine(this.placement, this.labelId * 31, 31) + (this.loading ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = SdkUtils.toStringBuilder("ButtonState(labelId=");
        builder.append(this.labelId);
        builder.append(", placement=");
        builder.append(EnumLabels.placementLabel(this.placement));
        builder.append(", loading=");
        return StringBuilderHelper.appendAndClose(builder, this.loading, ')');
    }

    public ButtonState(int labelId, int placement) {
        this.labelId = labelId;
        this.placement = placement;
        this.loading = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonState)) {
            return false;
        }
        ButtonState buttonState = (ButtonState) obj;
        if (this.labelId != buttonState.labelId || this.placement != buttonState.placement || this.loading != buttonState.loading) {
            return false;
        }
        return true;
    }
}
