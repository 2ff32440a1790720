/*
 * Immutable value holder describing how a button is drawn: icon, background, border colour and
 * width, corner radius, label text and colour, and where the icon sits relative to the text.
 * equals, hashCode and toString all walk the same eight fields in the same order, so instances
 * built from equal values compare equal and hash alike. The static PARSER is a ResultParserFactory
 * built with 3; other types here build the same class with other numbers.
 */
package app.payment;

import app.observers2.IntHashing;
import app.util.NullSafeEquals;

public final class ButtonDataResponse implements PlainMarker {
    public static final ResultParser PARSER = new ResultParserFactory(3);
    public final IconUrl iconUrl;
    public final ColorData backgroundColorData;
    public final ColorData borderColorData;
    public final WidthData borderWidthData;
    public final Float cornerRadius;
    public final String text;
    public final ColorData textColorData;
    /**
     * An int code rather than an enum: hashCode maps it through IntHashing.ordinal and toString
     * through IconPositions.nameOf.
     */
    public final int iconPositionRelativeToText;

    public ButtonDataResponse(IconUrl iconUrl, ColorData backgroundColorData, ColorData borderColorData, WidthData borderWidthData, Float cornerRadius, String text, ColorData textColorData, int iconPositionRelativeToText) {
        this.iconUrl = iconUrl;
        this.backgroundColorData = backgroundColorData;
        this.borderColorData = borderColorData;
        this.borderWidthData = borderWidthData;
        this.cornerRadius = cornerRadius;
        this.text = text;
        this.textColorData = textColorData;
        this.iconPositionRelativeToText = iconPositionRelativeToText;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonDataResponse)) {
            return false;
        }
        // Object fields go through NullSafeEquals, so two nulls count as equal; the first
        // mismatching field ends the check with false.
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
        if (this.iconPositionRelativeToText != buttonDataResponse.iconPositionRelativeToText) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fold with multiplier 31 over the fields in declaration order, with each null field
        // adding 0. If every object field is null, the running value stays 0 at each step, so the
        // result is just IntHashing.ordinal of iconPositionRelativeToText.
        int iconUrlHash;
        int backgroundColorHash;
        int borderColorHash;
        int borderWidthHash;
        int cornerRadiusHash;
        int textHash;
        IconUrl iconUrl = this.iconUrl;
        // textColorHash stays 0 when textColorData is null, so that field adds nothing.
        int textColorHash = 0;
        if (iconUrl == null) {
            iconUrlHash = 0;
        } else {
            iconUrlHash = iconUrl.hashCode();
        }
        int i8 = iconUrlHash * 31;
        ColorData backgroundColorData = this.backgroundColorData;
        if (backgroundColorData == null) {
            backgroundColorHash = 0;
        } else {
            backgroundColorHash = backgroundColorData.hashCode();
        }
        int i9 = (i8 + backgroundColorHash) * 31;
        ColorData borderColorData = this.borderColorData;
        if (borderColorData == null) {
            borderColorHash = 0;
        } else {
            borderColorHash = borderColorData.hashCode();
        }
        int i10 = (i9 + borderColorHash) * 31;
        WidthData borderWidthData = this.borderWidthData;
        if (borderWidthData == null) {
            borderWidthHash = 0;
        } else {
            borderWidthHash = borderWidthData.hashCode();
        }
        int i11 = (i10 + borderWidthHash) * 31;
        Float cornerRadius = this.cornerRadius;
        if (cornerRadius == null) {
            cornerRadiusHash = 0;
        } else {
            cornerRadiusHash = cornerRadius.hashCode();
        }
        int i12 = (i11 + cornerRadiusHash) * 31;
        String text = this.text;
        if (text == null) {
            textHash = 0;
        } else {
            textHash = text.hashCode();
        }
        int i13 = (i12 + textHash) * 31;
        ColorData textColorData = this.textColorData;
        if (textColorData != null) {
            textColorHash = textColorData.hashCode();
        }
        // The position code is added last without a further multiply, so it occupies the lowest
        // place in the fold.
        return IntHashing.ordinal(this.iconPositionRelativeToText) + ((i13 + textColorHash) * 31);
    }

    @Override
    public String toString() {
        // The position prints as its name via IconPositions.nameOf rather than its raw number; the
        // other fields use their own toString, and StringBuilder prints a null field as "null".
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
        sb.append(IconPositions.nameOf(this.iconPositionRelativeToText));
        sb.append(')');
        return sb.toString();
    }
}
