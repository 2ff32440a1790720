package app.payment;

import theme.ThemeVariant;
import app.util.NullSafeEquals;

/**
 * Describes an icon by colour, an optional url, an optional file path and a drawable resource id.
 */
public final class IconDisplayMetadata {
    public final ThemeVariant imageColor;
    public final String url;
    public final String filePath;
    public final int iconResId;

    public IconDisplayMetadata(ThemeVariant imageColor, String str, String str2, int i) {
        this.imageColor = imageColor;
        this.url = str;
        this.filePath = str2;
        this.iconResId = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconDisplayMetadata)) {
            return false;
        }
        IconDisplayMetadata iconDisplayMetadata = (IconDisplayMetadata) obj;
        if (this.imageColor != iconDisplayMetadata.imageColor) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.url, iconDisplayMetadata.url)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.filePath, iconDisplayMetadata.filePath)) {
            return false;
        }
        if (this.iconResId != iconDisplayMetadata.iconResId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        // imageColor must not be null, because hashCode is called on it directly.
        int hashCode = this.imageColor.hashCode() * 31;
        String str = this.url;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = this.iconResId;
        int i4 = (i + hashCode) * 31;
        String str2 = this.filePath;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        // Folds to ((hash(imageColor)*31 + hash(url))*31 + hash(filePath))*31 + iconResId, with
        // each null counting as 0.
        return i3 + (i4 + i2) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = SdkUtils.toStringBuilder("IconDisplayMetadata(imageColor=");
        sb.append(this.imageColor);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", iconResId=");
        // Appends the resource id and then the closing parenthesis.
        return sb.append(this.iconResId).append(')').toString();
    }

    // Bits of defaultsMask mark arguments that take their default value
    public IconDisplayMetadata(ThemeVariant imageColor, String url, int iconResId, int defaultsMask) {
        String resolvedUrl;
        int resolvedResId;
        // Bit 2 sets url to null and bit 8 sets the resource id to 0. Other bits are ignored. For
        // example, mask 10 gives a null url and id 0.
        if ((defaultsMask & 2) != 0) {
            resolvedUrl = null;
        } else {
            resolvedUrl = url;
        }
        if ((defaultsMask & 8) != 0) {
            resolvedResId = 0;
        } else {
            resolvedResId = iconResId;
        }
        this.imageColor = imageColor;
        this.url = resolvedUrl;
        // This constructor always leaves filePath null.
        this.filePath = null;
        this.iconResId = resolvedResId;
    }
}
