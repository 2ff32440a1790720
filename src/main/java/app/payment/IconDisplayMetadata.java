/*
 * Value type describing how to show an icon: a theme colour variant, an optional URL and file
 * path, and a drawable resource id. The full constructor takes every field. The masked constructor
 * fills in defaults and never sets filePath. equals, hashCode and toString cover all four fields.
 */
package app.payment;

import theme.ThemeVariant;
import app.util.NullSafeEquals;

public final class IconDisplayMetadata {
    public final ThemeVariant imageColor;
    public final String url;
    public final String filePath;
    public final int iconResId;

    public IconDisplayMetadata(ThemeVariant imageColor, String url, String filePath, int iconResId) {
        this.imageColor = imageColor;
        this.url = url;
        this.filePath = filePath;
        this.iconResId = iconResId;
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
        // imageColor is compared by reference, url and filePath null-safely, and iconResId by
        // value.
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
        int urlHash;
        // A fold with multiplier 31 in the order imageColor, url, filePath, iconResId, with null
        // strings adding 0. With both strings null and iconResId 0, the result is imageColor's
        // hash times 29791 (31 cubed).
        int hashCode = this.imageColor.hashCode() * 31;
        String url = this.url;
        int filePathHash = 0;
        if (url == null) {
            urlHash = 0;
        } else {
            urlHash = url.hashCode();
        }
        int iconResId = this.iconResId;
        int i4 = (urlHash + hashCode) * 31;
        String filePath = this.filePath;
        if (filePath != null) {
            filePathHash = filePath.hashCode();
        }
        return iconResId + (i4 + filePathHash) * 31;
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
        return sb.append(this.iconResId).append(')').toString();
    }

    // Bits of defaultsMask mark arguments that take their default value
    public IconDisplayMetadata(ThemeVariant imageColor, String url, int iconResId, int defaultsMask) {
        String resolvedUrl;
        int resolvedResId;
        // Bit 2 forces url to null and bit 8 forces iconResId to 0; other bits are ignored. A mask
        // of 10 clears both, while 0 keeps both arguments.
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
        // There is no filePath parameter here, so it is always null.
        this.filePath = null;
        this.iconResId = resolvedResId;
    }
}
