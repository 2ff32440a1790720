package app.payment;

import app.observers2.IntHashing;
import app.util.NullSafeEquals;

/**
 * Button styling from a response. Every field may be null except the int code
 * iconPositionRelativeToText.
 */
public final class ButtonDataResponse implements PlainMarker {
    public static final ResultParser PARSER = new ResultParserFactory(3);
    public final IconUrl iconUrl;
    public final ColorData backgroundColorData;
    public final ColorData borderColorData;
    public final WidthData borderWidthData;
    public final Float cornerRadius;
    public final String text;
    public final ColorData textColorData;
    public final int iconPositionRelativeToText;

    public ButtonDataResponse(IconUrl iconUrl, ColorData colorData, ColorData colorData2, WidthData widthData, Float f2, String str, ColorData colorData3, int i) {
        this.iconUrl = iconUrl;
        this.backgroundColorData = colorData;
        this.borderColorData = colorData2;
        this.borderWidthData = widthData;
        this.cornerRadius = f2;
        this.text = str;
        this.textColorData = colorData3;
        this.iconPositionRelativeToText = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonDataResponse)) {
            return false;
        }
        ButtonDataResponse buttonDataResponse = (ButtonDataResponse) obj;
        if (!NullSafeEquals.areEqual(this.iconUrl, buttonDataResponse.iconUrl)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.backgroundColorData, buttonDataResponse.backgroundColorData)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.borderColorData, buttonDataResponse.borderColorData)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.borderWidthData, buttonDataResponse.borderWidthData)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.cornerRadius, buttonDataResponse.cornerRadius)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.text, buttonDataResponse.text)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.textColorData, buttonDataResponse.textColorData)) {
            return false;
        }
        // The icon position is an int code and is compared by value.
        if (this.iconPositionRelativeToText != buttonDataResponse.iconPositionRelativeToText) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        IconUrl iconUrl = this.iconUrl;
        // i7 stays 0 when textColorData is null, so that field adds nothing.
        int i7 = 0;
        if (iconUrl == null) {
            i = 0;
        } else {
            i = iconUrl.hashCode();
        }
        // Nullable fields are folded in declaration order with a multiplier of 31, each null
        // counting as 0. Changing the order changes every hash.
        int i8 = i * 31;
        ColorData colorData = this.backgroundColorData;
        if (colorData == null) {
            i2 = 0;
        } else {
            i2 = colorData.hashCode();
        }
        int i9 = (i8 + i2) * 31;
        ColorData colorData2 = this.borderColorData;
        if (colorData2 == null) {
            i3 = 0;
        } else {
            i3 = colorData2.hashCode();
        }
        int i10 = (i9 + i3) * 31;
        WidthData widthData = this.borderWidthData;
        if (widthData == null) {
            i4 = 0;
        } else {
            i4 = widthData.hashCode();
        }
        int i11 = (i10 + i4) * 31;
        Float f2 = this.cornerRadius;
        if (f2 == null) {
            i5 = 0;
        } else {
            i5 = f2.hashCode();
        }
        int i12 = (i11 + i5) * 31;
        String str = this.text;
        if (str == null) {
            i6 = 0;
        } else {
            i6 = str.hashCode();
        }
        // Example: if only text is set, to "a" (hash 97), then i13 is 97*31 = 3007. The result is
        // the position term plus 3007*31 = 93217.
        int i13 = (i12 + i6) * 31;
        ColorData colorData3 = this.textColorData;
        if (colorData3 != null) {
            i7 = colorData3.hashCode();
        }
        // The icon position contributes through its hashing helper, not its raw value.
        return IntHashing.ordinal(this.iconPositionRelativeToText) + ((i13 + i7) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = SdkUtils.toStringBuilder("ButtonDataResponse(iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", backgroundColorData=");
        sb.append(this.backgroundColorData);
        sb.append(", borderColorData=");
        sb.append(this.borderColorData);
        sb.append(", borderWidthData=");
        sb.append(this.borderWidthData);
        sb.append(", cornerRadius=");
        sb.append(this.cornerRadius);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", textColorData=");
        sb.append(this.textColorData);
        sb.append(", iconPositionRelativeToText=");
        // Prints the icon position by name rather than as a number.
        sb.append(IconPositions.nameOf(this.iconPositionRelativeToText));
        sb.append(')');
        return sb.toString();
    }
}
