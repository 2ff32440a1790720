/*
 * Immutable description of how a payment-method image is displayed: name, payment method type,
 * background and border colours, border width, corner radius and a theme variant for the image
 * colour. It is an SdkEvent built with 1, and getTag exposes the payment method type as its tag.
 * equals, hashCode and toString all cover the same seven fields in the same order, so any new
 * field must be added to all three.
 */
package app.payment;

public final class ImageDisplayMetadata extends SdkEvent {
    public final String name;
    public final String paymentMethodType;
    public final String backgroundColor;
    public final String borderColor;
    public final Float borderWidth;
    public final Float cornerRadius;
    public final theme.ThemeVariant imageColor;

    public ImageDisplayMetadata(String name, String paymentMethodType, String backgroundColor, String borderColor, Float borderWidth, Float cornerRadius, theme.ThemeVariant imageColor) {
        super(1);
        this.name = name;
        this.paymentMethodType = paymentMethodType;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.imageColor = imageColor;
    }

    /**
     * The String and Float fields go through Intrinsics.areEqual, so two nulls count as equal and
     * boxed floats compare with Float.equals. That means 0.0f and -0.0f border widths count as
     * different.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageDisplayMetadata)) {
            return false;
        } else {
            ImageDisplayMetadata metadata = (ImageDisplayMetadata) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, metadata.name)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentMethodType, metadata.paymentMethodType)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColor, metadata.backgroundColor)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.borderColor, metadata.borderColor)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.borderWidth, metadata.borderWidth)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cornerRadius, metadata.cornerRadius)) {
                return false;
            } else {
                // imageColor is compared by reference with ==, unlike the other fields, which go
                // through Intrinsics.areEqual.
                return this.imageColor == metadata.imageColor;
            }
        }
    }

    @Override
    public String getTag() {
        return this.paymentMethodType;
    }

    /**
     * Null fields contribute 0 before the next multiply by 31. The paymentMethodType step goes
     * through SdkUtils.hashStep instead of an inline null check, and the last field is added
     * without a final multiply.
     */
    public int hashCode() {
        String name = this.name;
        int result = (name == null ? 0 : name.hashCode()) * 31;
        result = SdkUtils.hashStep(this.paymentMethodType, result);
        String backgroundColor = this.backgroundColor;
        result = (result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        String borderColor = this.borderColor;
        result = (result + (borderColor == null ? 0 : borderColor.hashCode())) * 31;
        Float borderWidth = this.borderWidth;
        result = (result + (borderWidth == null ? 0 : borderWidth.hashCode())) * 31;
        Float cornerRadius = this.cornerRadius;
        result = (result + (cornerRadius == null ? 0 : cornerRadius.hashCode())) * 31;
        theme.ThemeVariant imageColor = this.imageColor;
        return result + (imageColor != null ? imageColor.hashCode() : 0);
    }

    /**
     * Prints as ImageDisplayMetadata(name=..., ...), with the seven fields in declaration order.
     */
    public String toString() {
        StringBuilder sb = SdkUtils.toStringBuilder("ImageDisplayMetadata(name=");
        sb.append(this.name);
        sb.append(", paymentMethodType=");
        sb.append(this.paymentMethodType);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", borderColor=");
        sb.append(this.borderColor);
        sb.append(", borderWidth=");
        sb.append(this.borderWidth);
        sb.append(", cornerRadius=");
        sb.append(this.cornerRadius);
        sb.append(", imageColor=");
        sb.append(this.imageColor);
        sb.append(')');
        return sb.toString();
    }
}
